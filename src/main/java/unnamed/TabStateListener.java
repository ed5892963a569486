package unnamed;

import com.melmenex.sippmext.R;

/**
 * The toolbar search of the divorce certificates: the text filters the shown rows; opening the
 * search once replaces the header with the search hint.
 */
public class TabStateListener implements TabFilterListener {
    public final DivorceListFragment fragment;

    public TabStateListener(DivorceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setKey(String key) {
        DivorceListFragment.getAdapter(fragment).getFilter().filter(key);
    }

    @Override
    public void onSearchToggled(boolean searching) {
        // Acts only while the tab flag equals searching and always leaves the flag false; with the
        // flag true, opening the search shows the hint.
        if (DivorceListFragment.isTabVisible(fragment) == searching) {
            DivorceListFragment.getTopInfoText(fragment).setText(fragment.getString(R.string.top_info_tab_layout_3_cari_detail_3));
            DivorceListFragment.setTabVisible(fragment, false);
        }
    }
}
