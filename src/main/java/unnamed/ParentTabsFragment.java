package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmenex.sippmext.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The case item of both main screens: a TabLayout over a ViewPager, each tab with a badge that its
 * list fills with its count; the lists find their tab by its index. A guest sees the public case
 * lists (tabs 0 and 1) and the delegations (tab 2); a logged-in user their own cases (0) and
 * hearings (1), the delegations (2) and, with pref akta_cerai 1, their divorce certificates (3).
 */
public class ParentTabsFragment extends BaseFragment {
    public static int selectedTabPosition;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public final List<Callable<Fragment>> pages = new ArrayList<>();

    public TabLayout getTabLayout() {
        return tabLayout;
    }

    /**
     * Tab and page are added together, so a tab's index always equals its page's index in the
     * pager.
     */
    public void addPage(int title, Callable<Fragment> page) {
        tabLayout.addTab(tabLayout.newTab().setCustomView(R.layout.tab_badge).setText(getString(title)));
        pages.add(page);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_pager, container, false);
        tabLayout = view.findViewById(R.id.tabs_tablayout);
        viewPager = view.findViewById(R.id.tabs_pager);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Done here rather than in onCreateView, since addPage needs the tab layout that
        // onCreateView has set.
        SharedPreferences prefs = getContext().getSharedPreferences("mySettingsSIPPMExt", Context.MODE_PRIVATE);
        if (prefs.getInt("login", 0) == 1) {
            // Order matters: the lists find their badge by tab index, so inserting a page shifts
            // every later tab.
            addPage(R.string.tab_perkaraku, CaseListFragment2::new);
            addPage(R.string.tab_sidangku, SidangFragment::new);
            addPage(R.string.tab_delegasi, DelegationFragment::new);
            if (prefs.getInt("akta_cerai", 0) == 1) {
                // With akta_cerai set, the certificates take index 3 and the page after them moves
                // to 4.
                addPage(R.string.tab_akta_cerai, DivorceListFragment::new);
            }
            // The last page of a logged-in user: index 3 without akta_cerai, 4 with it.
            addPage(R.string.tab_putusanku, ItemNetworkHost::new);
        } else {
            // A district court (PN) lists criminal and civil cases, the other courts lawsuits and petitions.
            boolean pn = prefs.getString("pengadilan", "").startsWith("PN");
            addPage(pn ? R.string.tab_perkara_pidana : R.string.tab_perkara_gugatan, PerkaraPidanaFragment::new);
            addPage(pn ? R.string.tab_perkara_perdata : R.string.tab_perkara_permohonan, CaseListFragment::new);
            addPage(R.string.tab_delegasi, DelegationFragment::new);
        }
        // Every page is made at once, so that each list loads its count for its tab's badge.
        viewPager.setOffscreenPageLimit(pages.size());
        // The adapter is given the same list, filled before it is set.
        viewPager.setAdapter(new PageListAdapter(getChildFragmentManager(), pages));
        // Swiping the pager selects the matching tab.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabPageSyncListener(this));
    }
}
