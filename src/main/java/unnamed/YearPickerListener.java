package unnamed;

/** Listener for [YearPicker] interaction. */
public class YearPickerListener implements YearPicker.OnYearPickedListener {
    public final CaseListFragment fragment;

    public YearPickerListener(CaseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onYearPicked(int year, int courtId) {
        fragment.courtId = courtId;
        fragment.searchByKeyword("YearPicker");
    }
}
