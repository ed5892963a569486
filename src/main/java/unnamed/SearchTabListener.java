/*
 * Tab callbacks for TilangListFragment that switch its info text to the detail-search string and
 * pass query text to its adapter's filter.
 */
package unnamed;

import com.melmenex.sippmext.R;

public class SearchTabListener implements TabFilterListener {
    public final TilangListFragment tilangListFragment;

    public SearchTabListener(TilangListFragment tilangListFragment) {
        this.tilangListFragment = tilangListFragment;
    }

    @Override
    public void onSearchToggled(boolean isVisible) {
        // The text changes whenever the first-resume flag equals isVisible, and the flag is then
        // set false, so after that only calls with isVisible false match.
        if (TilangListFragment.isFirstResume(this.tilangListFragment) == isVisible) {
            TilangListFragment.getInfoText(this.tilangListFragment).setText(this.tilangListFragment.getString(R.string.top_info_tab_layout_3_cari_detail));
            TilangListFragment.setFirstResume(this.tilangListFragment, false);
        }
    }

    @Override
    public void setKey(String query) {
        // Android's Filter.filter runs the filtering asynchronously, so the list updates after
        // this call returns.
        TilangListFragment.getAdapter(this.tilangListFragment).getFilter().filter(query);
    }
}
