/*
 * Hosts three pages in a ViewPager under a TabLayout whose first two labels and badge layouts
 * depend on the court setting stored in shared preferences. onCreateView finds the views, then
 * onActivityCreated builds the tabs, adapter, page-change links, floating button and a date
 * picker, so it relies on onCreateView having run. A picked date is paired with selectedFilter and
 * sent to the matching page through the adapter, and configureFab changes the floating button's
 * action per tab.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.melmenex.sippmext.R;

import java.util.Calendar;

public class TwoTabFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener {

    public static int sRequestCode;
    public TabLayout tabLayout;
    public TabLayout.Tab firstTab, secondTab,
            thirdTab;
    public ViewPager viewPager;
    public DatePickerDialog datePickerDialog;
    public String courtCode, courtSetting;
    public Context context;
    public FloatingActionButton fab;
    public final Calendar calendar = Calendar.getInstance();
    /**
     * selectedFilter starts empty and is changed through setFilter; selectedDate holds the last
     * date picked.
     */
    public String selectedFilter = "", selectedDate;
    public int year, month, dayOfMonth;
    public TabPagerAdapter pagerAdapter;

    /**
     * Static setter for use from other classes; returns the value it assigned.
     */
    public static String setFilter(TwoTabFragment instance, String filter) {
        return instance.selectedFilter = filter;
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }

    /**
     * Positions 0 and 1 show the button with a fresh listener on each call, position 2 hides it,
     * and any other value leaves it unchanged.
     */
    public void configureFab(int position) {
        switch (position) {
            case 0:
                fab.show();
                fab.setOnClickListener(new DialogOpenClickListener(this));
                break;
            case 1:
                fab.show();
                fab.setOnClickListener(new SearchButtonClickListener(this));
                break;
            case 2:
                fab.hide();
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first two characters of the stored setting give the court type code; shorter
        // values leave the code unset and use the non-PN labels.
        courtSetting = context.getSharedPreferences("mySettingsSIPPMExt",
                0).getString("pengadilan", "");
        if (courtSetting != null && courtSetting.length() >= 2) {
            courtCode = courtSetting.substring(0, 2);
        }
        // Tab labels and badge layouts depend on the court type prefix
        if ("PN".equals(courtCode)) {
            firstTab = tabLayout.newTab();
            firstTab.setText(getString(R.string.js_pidana));
            tabLayout.addTab(firstTab);
            secondTab = tabLayout.newTab();
            secondTab.setText(getString(R.string.js_perdata));
            tabLayout.addTab(secondTab);
            thirdTab = tabLayout.newTab();
            thirdTab.setText(getString(R.string.antrian));
            tabLayout.addTab(thirdTab);

            // The tabs are read back by index so the badge layouts go on the tabs just added.
            firstTab = tabLayout.getTabAt(0);
            if (firstTab != null) {
                firstTab.setCustomView(R.layout.notification_template_bad_pid);
            }
            secondTab = tabLayout.getTabAt(1);
            if (secondTab != null) {
                secondTab.setCustomView(R.layout.notification_template_bad_pdt);
            }
        } else {
            firstTab = tabLayout.newTab();
            firstTab.setText(getString(R.string.js_gugatan));
            tabLayout.addTab(firstTab);
            secondTab = tabLayout.newTab();
            secondTab.setText(getString(R.string.js_permohonan));
            tabLayout.addTab(secondTab);
            thirdTab = tabLayout.newTab();
            thirdTab.setText(getString(R.string.antrian));
            tabLayout.addTab(thirdTab);

            firstTab = tabLayout.getTabAt(0);
            if (firstTab != null) {
                firstTab.setCustomView(R.layout.notification_template_bad_c);
            }

            secondTab = tabLayout.getTabAt(1);
            if (secondTab != null) {
                secondTab.setCustomView(R.layout.notification_template_bad_d);
            }
        }
        // The third tab gets the same queue layout for both court types.
        thirdTab = tabLayout.getTabAt(2);
        if (thirdTab != null) {
            thirdTab.setCustomView(R.layout.notification_template_bad_e);
        }

        // The page count follows the tab count, three here, so pages and tabs line up.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(),
                tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);
        // Swipes move the tab indicator, and tab taps are handled by TabSelectListener.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabSelectListener(this));
        // This initial button state matches what configureFab sets for tab 0.
        fab.show();
        fab.setOnClickListener(new DialogOpenClickListener(this));
        // The picker starts on the date the calendar field held when the fragment was created.
        year = calendar.get(java.util.Calendar.YEAR);
        month = calendar.get(java.util.Calendar.MONTH);
        dayOfMonth = calendar.get(java.util.Calendar.DAY_OF_MONTH);
        datePickerDialog = new DatePickerDialog(context, this,
                year, month, dayOfMonth);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.notification_template_tab_two, container, false);
        fab = (FloatingActionButton) view.findViewById(R.id.fab);
        tabLayout = (TabLayout) view.findViewById(R.id.tab_two_tablayout);
        viewPager = (ViewPager) view.findViewById(R.id.tab_two_pager);

        return view;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is 0-based, hence the +1, and nothing is zero-padded: year Y, monthOfYear 2
        // and dayOfMonth 5 give "Y-3-5".
        selectedDate = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
        pagerAdapter.dispatch(selectedFilter, selectedDate);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new adapter replaces the one from onActivityCreated on every resume; instantiateItem
        // then adopts any page fragments the child manager already holds.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Maps positions 0, 1 and 2 to three page fragments and lets dispatch reach the first two.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {

        public int pageCount;
        public CaseScheduleFragment criminalFragment;
        public ConnectionHost civilFragment;
        public ControllerHelper queueFragment;

        public TabPagerAdapter(FragmentManager fm, int pageCount) {
            super(fm);
            this.pageCount = pageCount;
            criminalFragment = new CaseScheduleFragment();
            civilFragment = new ConnectionHost();
            queueFragment = new ControllerHelper();
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        /**
         * Positions past 2 return null.
         */
        @Override
        public BaseFragment getItem(int position) {
            switch (position) {
                case 0:
                    return criminalFragment;
                case 1:
                    return civilFragment;
                case 2:
                    return queueFragment;
            }
            return null;
        }

        /**
         * A page the fragment manager still holds from an earlier adapter is shown again instead
         * of getItem's, so the fields follow the pages shown.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object page = super.instantiateItem(container, position);
            if (position == 0) {
                criminalFragment = (CaseScheduleFragment) page;
            } else if (position == 1) {
                civilFragment = (ConnectionHost) page;
            } else if (position == 2) {
                queueFragment = (ControllerHelper) page;
            }
            return page;
        }

        private void dispatch(String filter, String date) {
            updateFragment(filter, date);
        }

        /**
         * Only "pidana" and "perdata" trigger a load, of the first or second page respectively,
         * with the date and an empty second argument; any other filter, including the default
         * empty one, does nothing.
         */
        public final void updateFragment(String filter, String date) {
            if (filter.equals("pidana")) {
                criminalFragment.reload(date, "");
            } else if (filter.equals("perdata")) {
                civilFragment.resetAndLoad(date, "");
            }
        }
    }
}
