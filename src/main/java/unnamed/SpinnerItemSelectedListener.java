/*
 * Stores the chosen spinner entry's toString text in the FilterPanel through
 * FilterPanel.setSelectedValue; when nothing is selected it does nothing, so the last stored value
 * stays.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public final FilterPanel panel;


    // Constructor

    public SpinnerItemSelectedListener(FilterPanel panel) {
        this.panel = panel;
    }

    // Implemented Methods

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        FilterPanel.setSelectedValue(this.panel, parent.getItemAtPosition(position).toString());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
