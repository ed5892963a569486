package unnamed;

import com.melmenex.sippmext.R;

/**
 * The delegation list's part in the toolbar search: the text narrows the shown rows, and an opened
 * search field says so in the list's header.
 */
public class DelegationFilterListener implements TabFilterListener {
    public final DelegationFragment fragment;

    public DelegationFilterListener(DelegationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setKey(String key) {
        DelegationFragment.getAdapter(fragment).filter(key);
    }

    @Override
    public void onSearchToggled(boolean searching) {
        if (searching) {
            DelegationFragment.getTopInfoText(fragment).setText(fragment.getString(R.string.top_info_tab_layout_3_cari_detail_3));
        }
    }
}
