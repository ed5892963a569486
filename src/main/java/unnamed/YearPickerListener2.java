/*
 * When a date is picked, stores the end value `to` as the fragment's currentYear and reloads with
 * the "YearPicker" source; `from` is ignored.
 */
package unnamed;

import com.whiteelephant.monthpicker.MonthPickerDialog;

public class YearPickerListener2 implements MonthPickerDialog.OnDateSetListener {

    public final PerkaraPidanaFragment outer;

    public YearPickerListener2(PerkaraPidanaFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onDateSet(int from, int to) {
        outer.currentYear = to;
        outer.reloadFrom("YearPicker");
    }
}
