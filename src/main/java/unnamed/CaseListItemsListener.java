package unnamed;

import com.melmenex.sippmext.R;

/**
 * The toolbar search of the user's own cases: the text filters the shown rows; opening the
 * search once replaces the header with the search hint.
 */
public class CaseListItemsListener implements TabFilterListener {
    public final CaseListFragment2 fragment;

    public CaseListItemsListener(CaseListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setKey(String key) {
        // Every key change runs the adapter's Filter again, off the UI thread.
        CaseListFragment2.getAdapter(fragment).getFilter().filter(key);
    }

    @Override
    public void onSearchToggled(boolean searching) {
        // Runs whenever canLoadTotal equals searching. That is first when the search opens with
        // canLoadTotal true. After that, with canLoadTotal false, it runs each time the search
        // closes.
        if (CaseListFragment2.getCanLoadTotal(fragment) == searching) {
            CaseListFragment2.getTopInfoText(fragment).setText(fragment.getString(R.string.top_info_tab_layout_3_cari_detail_3));
            CaseListFragment2.setCanLoadTotal(fragment, false);
        }
    }
}
