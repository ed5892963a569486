/*
 * Click handler that sets the fragment's filter to "perdata" and then shows its date picker
 * dialog.
 */
package unnamed;

import android.view.View;

public class SearchButtonClickListener implements View.OnClickListener {

    public final TwoTabFragment fragment;

    public SearchButtonClickListener(TwoTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        TwoTabFragment.setFilter(fragment, "perdata");
        fragment.datePickerDialog.show();
    }
}
