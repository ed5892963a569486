/*
 * Connects search events to a CaseListFragment: a search key is forwarded to the adapter's filter,
 * and a toggle can update the info text and the refresh flag.
 */
package unnamed;

import com.melmenex.sippmext.R;

public class SearchFilterListener2 implements TabFilterListener {
    public final CaseListFragment fragment;

    public SearchFilterListener2(CaseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setKey(String key) {
        CaseListFragment.getAdapter(fragment).getFilter().filter(key);
    }

    @Override
    public void onSearchToggled(boolean shouldRefresh) {
        // Acts only when the stored flag equals shouldRefresh. For example, true and true sets the
        // info text and clears the flag, so a repeated true call does nothing.
        if (CaseListFragment.isCanRefresh(fragment) == shouldRefresh) {
            CaseListFragment.getInfoText(fragment).setText(fragment.getString(R.string.top_info_tab_layout_3_cari_detail_3));
            CaseListFragment.setCanRefresh(fragment,false);
        }

    }
}
