/*
 * Tab search listener for a DelegationFragment. A toggle whose value matches the fragment's
 * advance-expanded flag resets the detail toggle text and clears that flag. Keys go to the
 * adapter's own filter method, not to an android.widget.Filter.
 */
package unnamed;

import com.melmenex.sippmext.R;

public class SecondSearchFilterListener implements TabFilterListener {
    public final DelegationFragment owner;

    public SecondSearchFilterListener(DelegationFragment listPresenter) {
        this.owner = listPresenter;
    }

    @Override
    public void onSearchToggled(boolean isAdvanceExpanded) {
        // Only an equal pair acts, so false matching false also resets the text.
        if (DelegationFragment.isAdvanceExpanded(this.owner) == isAdvanceExpanded) {
            DelegationFragment.detailToggleOf(this.owner).setText(this.owner.getString(R.string.top_info_tab_layout_3_cari_detail_3));
            DelegationFragment.setAdvanceExpanded(this.owner, false);
        }
    }

    @Override
    public void setKey(String key) {
        // The delegation adapter narrows its rows at once.
        DelegationFragment.getAdapter(this.owner).filter(key);
    }
}
