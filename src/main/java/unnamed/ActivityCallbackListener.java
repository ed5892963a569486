package unnamed;

import com.melmenex.sippmext.R;

/**
 * The part of the public criminal/lawsuit case list in the toolbar search: the search text filters
 * the shown rows, and opening the search shows its hint in the list's header.
 */
public class ActivityCallbackListener implements TabFilterListener {
    public final PerkaraPidanaFragment fragment;

    public ActivityCallbackListener(PerkaraPidanaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setKey(String key) {
        PerkaraPidanaFragment.getAdapter(fragment).getFilter().filter(key);
    }

    @Override
    public void onSearchToggled(boolean searching) {
        if (PerkaraPidanaFragment.getCanLoadTotal(fragment) == searching) {
            PerkaraPidanaFragment.getTopInfoText(fragment).setText(fragment.getString(R.string.top_info_tab_layout_3_cari_detail_3));
            PerkaraPidanaFragment.setCanLoadTotal(fragment, false);
        }
    }
}
