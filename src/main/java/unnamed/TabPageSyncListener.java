/*
 * Keeps the pager and a static selected-tab index in step with the tab layout. Selecting a tab
 * moves the pager to that page and records the position; reselect and unselect do nothing.
 */
package unnamed;

import android.support.design.widget.TabLayout;

public class TabPageSyncListener implements TabLayout.OnTabSelectedListener {

    public final ParentTabsFragment fragment;

    public TabPageSyncListener(ParentTabsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        fragment.viewPager.setCurrentItem(tab.getPosition());
        // Static, so a single position is shared by every ParentTabsFragment instance.
        ParentTabsFragment.selectedTabPosition = tab.getPosition();
    }
}
