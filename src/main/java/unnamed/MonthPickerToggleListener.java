/*
 * Click handler that acts only while the picker's Ada view is GONE. It then hides Bda, shows Ada,
 * sets Eda's text color to Gda and Dda's to Hda. A click while Ada is already showing changes
 * nothing.
 */
package unnamed;

import android.view.View;

import com.whiteelephant.monthpicker.MonthPickerView;

public class MonthPickerToggleListener implements View.OnClickListener
{
    public final MonthPickerView picker;

    public MonthPickerToggleListener(MonthPickerView picker)
    {
        this.picker = picker;
    }

    @Override
    public void onClick(View v)
    {
        if (this.picker.Ada.getVisibility() == View.GONE)
        {
            this.picker.Bda.setVisibility(View.GONE);
            this.picker.Ada.setVisibility(View.VISIBLE);
            this.picker.Eda.setTextColor(this.picker.Gda);
            this.picker.Dda.setTextColor(this.picker.Hda);
        }
    }
}
