/*
 * Implements the picker view's callback so that, when it is invoked, the dialog first applies its
 * selected month and then dismisses itself.
 */
package unnamed;

import com.whiteelephant.monthpicker.MonthPickerDialog;
import com.whiteelephant.monthpicker.MonthPickerView;

public class MonthPickerDismissListener implements MonthPickerView.b {
    public final MonthPickerDialog monthPickerDialog;

    public MonthPickerDismissListener(MonthPickerDialog monthPickerDialog) {
        this.monthPickerDialog = monthPickerDialog;
    }

    @Override
    public void l() {
        monthPickerDialog.applySelectedMonth();
        monthPickerDialog.dismiss();
    }
}
