/*
 * Keeps a detail activity's view pager in step with its tab bar. Selecting a tab stores its
 * position in tabIndex and moves the pager to that page; reselecting and unselecting do nothing.
 */
package unnamed;

import android.support.design.widget.TabLayout;
import com.melmenex.sippmext.perkara.view.PerkaraDetailActivity;

public class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final PerkaraDetailActivity perkaraDetailActivity;

    public TabSelectedListener(PerkaraDetailActivity perkaraDetailActivity) {
        this.perkaraDetailActivity = perkaraDetailActivity;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab position is used directly as the page index, so the tab order must match the
        // page order.
        perkaraDetailActivity.tabIndex = tab.getPosition();
        perkaraDetailActivity.viewPager.setCurrentItem(tab.getPosition());
    }
}
