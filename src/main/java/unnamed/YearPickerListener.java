/*
 * Passes a MonthPickerDialog choice to a CaseListFragment: the second value is stored in its
 * courtId field, then a keyword search runs with "YearPicker".
 */
package unnamed;

import com.whiteelephant.monthpicker.MonthPickerDialog;

/** Listener for [YearPicker] interaction. */
public class YearPickerListener implements MonthPickerDialog.OnDateSetListener {
    public final CaseListFragment fragment;

    public YearPickerListener(CaseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(int year, int courtId) {
        fragment.courtId = courtId;
        fragment.searchByKeyword("YearPicker");
    }
}
