/*
 * Search hook for a PerkaraPidanaFragment: a toggle can update the top info text and clear the
 * load-total flag, and each key goes to the adapter's filter.
 */
package unnamed;

import com.melmenex.sippmext.R;

public class PerkaraSearchListener implements TabFilterListener {

    public final PerkaraPidanaFragment presenter;

    public PerkaraSearchListener(PerkaraPidanaFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSearchToggled(boolean isLoading) {
        // Runs only when the flag equals the argument. E.g. with the flag true, a true call acts
        // and clears it, so another true call does nothing until the flag is set again.
        if (PerkaraPidanaFragment.getCanLoadTotal(presenter) == isLoading) {
            PerkaraPidanaFragment.getTopInfoText(presenter).setText(presenter.getString(R.string.top_info_tab_layout_3_cari_detail_2));
            PerkaraPidanaFragment.setCanLoadTotal(presenter, false);
        }
    }

    @Override
    public void setKey(String key) {
        PerkaraPidanaFragment.getAdapter(presenter).getFilter().filter(key);
    }
}
