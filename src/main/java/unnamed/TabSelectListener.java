package unnamed;

import android.support.design.widget.TabLayout;

/**
 * Only c reacts; a and b do nothing.
 */
public class TabSelectListener implements TabLayout.OnTabSelectedListener {

    public final TabsFragment host;

    public TabSelectListener(TabsFragment host) {
        this.host = host;
    }

    @Override
    public void a(TabLayout.Tab tab) {

    }

    @Override
    public void b(TabLayout.Tab tab) {

    }

    /**
     * Moves the pager to the tapped tab, stores the index in the static field shared by every
     * TabsFragment, then shows that page.
     */
    @Override
    public void c(TabLayout.Tab tab) {
        host.viewPager.setCurrentItem(tab.getPosition());
        TabsFragment.selectedPosition = tab.getPosition();
        host.showPage(tab.getPosition());
    }
}
