package unnamed;

import android.support.design.widget.TabLayout;
import com.melmenex.sippmext.perkara.view.PerkaraDetailActivity;

/**
 * Only the third callback does anything; the other two are left empty.
 */
public class TabSelectedListener implements TabLayout.c {
    public final PerkaraDetailActivity perkaraDetailActivity;

    public TabSelectedListener(PerkaraDetailActivity perkaraDetailActivity) {
        this.perkaraDetailActivity = perkaraDetailActivity;
    }

    @Override
    public void a(TabLayout.Tab tab) {

    }

    @Override
    public void b(TabLayout.Tab tab) {

    }

    @Override
    public void c(TabLayout.Tab tab) {
        // Saves the index before paging, so the activity's tabIndex matches the page shown.
        perkaraDetailActivity.tabIndex = tab.getPosition();
        perkaraDetailActivity.viewPager.setCurrentItem(tab.getPosition());
    }
}
