package unnamed;

import com.whiteelephant.monthpicker.MonthPickerDialog;

/**
 * The year picked in the delegation list's picker lists that year's delegations.
 */
public class YearSetListener implements MonthPickerDialog.OnDateSetListener {
    public final DelegationFragment fragment;

    public YearSetListener(DelegationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(int selectedMonth, int selectedYear) {
        // Only the year is passed, as its decimal text. The picked month is ignored.
        fragment.reload("YearPicker", String.valueOf(selectedYear));
    }
}
