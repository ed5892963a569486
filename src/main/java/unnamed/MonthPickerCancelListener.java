/*
 * Cancel hook for a month picker view; it only dismisses the dialog passed to the constructor.
 */
package unnamed;

import com.whiteelephant.monthpicker.MonthPickerDialog;
import com.whiteelephant.monthpicker.MonthPickerView;

public class MonthPickerCancelListener
implements MonthPickerView.a
{
	public final MonthPickerDialog dialog;
	
	public MonthPickerCancelListener(MonthPickerDialog dialog)
	{
		this.dialog=dialog;
	}
	
	@Override
	public void onCancel()
	{
		this.dialog.dismiss();
	}
}
