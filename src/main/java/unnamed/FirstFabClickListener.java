package unnamed;

import android.view.View;

/**
 * The first button of the public civil/petition case list opens its year picker.
 */
public class FirstFabClickListener implements View.OnClickListener {
    public final CaseListFragment fragment;

    public FirstFabClickListener(CaseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // All the work is the fragment's; the clicked view is not looked at.
        CaseListFragment.openDatePicker(fragment);
    }
}
