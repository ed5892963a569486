package unnamed;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

/**
 * Listener ini bertugas mensinkronkan tab dengan view pager.
 * */
public class TabPagerSync implements TabLayout.OnTabSelectedListener {
    public final TabbedFragment tabbedFragment;
    public final ViewPager pager;

    public TabPagerSync(TabbedFragment tabbedFragment, ViewPager pager) {
        this.tabbedFragment = tabbedFragment;
        // Only the pager is used by the callbacks below. The tab layout is not passed in.
        this.pager = pager;
    }

    /**
     * Metode ini tidak diimplementasikan.
     *
     * @see TabLayout.OnTabSelectedListener#a(TabLayout.Tab)
     * */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Metode ini tidak diimplementasikan.
     *
     * @see TabLayout.OnTabSelectedListener#b(TabLayout.Tab)
     * */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Mengubah posisi tampilan pada {@link #pager} berdasarkan indeks tab.
     *
     * @param tab Tab yang diteruskan ke listener.
     *
     * @see TabLayout.OnTabSelectedListener#c(TabLayout.Tab)
     * */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        this.pager.setCurrentItem(tab.getPosition());
    }
}
