/*
 * Fragment that inflates a layout holding a ViewPager and a TabLayout, adds two tabs and links
 * them both ways. Page swipes update the selected tab through TabLayoutOnPageChangeListener. Tab
 * selections go to TabPagerSync together with the pager. The adapter's page count is taken from
 * the tab count, so both are 2.
 */
package unnamed;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmenex.sippmext.R;

public class TabbedFragment extends BaseFragment {
    public TabLayout tabLayout;
    public TabPagerAdapter pagerAdapter;

    /**
     * Creates both child fragments once, in its constructor, and returns the same instances for
     * positions 0 and 1. Any other position gives null, which is not requested while tabCount is
     * 2.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        public CourtNavFragment appFragment;
        public InfoFragment infoFragment;
        public int tabCount;

        public TabPagerAdapter(FragmentManager holder, int i) {
            super(holder);

            tabCount = i;
            infoFragment = new InfoFragment();
            appFragment = new CourtNavFragment();
        }

        @Override
        public int getCount() {
            return tabCount;
        }

        @Override
        public BaseFragment getItem(int position) {
            switch (position) {
                case 0:
                    return appFragment;
                case 1:
                    return infoFragment;
                default:
                    return null;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View inflate = layoutInflater.inflate(R.layout.notification_template_tab_four, viewGroup, false);
        ViewPager pager = (ViewPager) inflate.findViewById(R.id.tab_two_pager);
        tabLayout = (TabLayout) inflate.findViewById(R.id.tab_two_tablayout);
        // Clearing first leaves exactly the two tabs added below.
        tabLayout.removeAllTabs();
        TabLayout tabLayout2 = tabLayout;
        TabLayout.Tab newTabTab = tabLayout2.newTab();
        newTabTab.setText(getString(R.string.informasi));
        tabLayout2.addTab(newTabTab);
        TabLayout tabLayout3 = tabLayout;
        TabLayout.Tab newTabTab2 = tabLayout3.newTab();
        newTabTab2.setText(getString(R.string.aplikasi));
        tabLayout3.addTab(newTabTab2);
        // Built after the tabs are added, so getTabCount returns 2. The child fragment manager
        // attaches the pages to this fragment.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), tabLayout.getTabCount());
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabPagerSync(this, pager));
        return inflate;
    }
}
