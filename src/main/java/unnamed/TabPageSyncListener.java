package unnamed;

import android.support.design.widget.TabLayout;

public class TabPageSyncListener implements TabLayout.c {

    public final CaseTabsFragment fragment;

    public TabPageSyncListener(CaseTabsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(TabLayout.Tab tab) {
    }

    @Override
    public void b(TabLayout.Tab tab) {
    }

    @Override
    public void c(TabLayout.Tab tab) {
        // Keeps the pager page in step with the selected tab; the static field lets other
        // instances read the last chosen position.
        fragment.viewPager.setCurrentItem(tab.getPosition());
        CaseTabsFragment.selectedTabPosition = tab.getPosition();
    }
}
