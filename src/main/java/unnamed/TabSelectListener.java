package unnamed;

import android.support.design.widget.TabLayout;

/**
 * Only onTabSelected reacts; the other two do nothing.
 */
public class TabSelectListener implements TabLayout.OnTabSelectedListener {

    public final TwoTabFragment host;

    public TabSelectListener(TwoTabFragment host) {
        this.host = host;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Moves the pager to the tapped tab, stores the index in the static field shared by every
     * TwoTabFragment, then shows that page.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        host.viewPager.setCurrentItem(tab.getPosition());
        TwoTabFragment.sRequestCode = tab.getPosition();
        host.configureFab(tab.getPosition());
    }
}
