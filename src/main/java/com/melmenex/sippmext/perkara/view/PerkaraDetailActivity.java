/*
 * Shows a case's parts as tabs. onCreate reads both extras, resets the shared cache flags and
 * calls addPage six times. Each call adds a tab and a matching factory to pages, so tab i and page
 * i stay in step. PageListAdapter receives the factory list, and each factory builds its fragment
 * and attaches the case id and number as arguments. Swiping the pager moves the selected tab
 * through TabLayoutOnPageChangeListener, and TabSelectedListener receives the activity for tab
 * taps.
 */
package com.melmenex.sippmext.perkara.view;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import com.melmenex.sippmext.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.ApiRequestFactory;
import unnamed.BaseActivity;
import unnamed.BiayaListFragment;
import unnamed.CaseDetailCache;
import unnamed.CaseDetailFragment;
import unnamed.PageListAdapter;
import unnamed.PenetapanListFragment;
import unnamed.PutusanDetailFragment;
import unnamed.RelasListFragment;
import unnamed.SessionFlags;
import unnamed.TabSelectedListener;

/**
 * A case's detail (extras "idPerkara" and "noPerkara"): a TabLayout over a ViewPager, one tab for
 * each part of the case; each page gets both as its arguments.
 */
public class PerkaraDetailActivity extends BaseActivity {
    public int tabIndex;
    public String caseId;
    public String caseNumber;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Holds factories rather than fragments, in tab order; addPage is the only code here that adds
     * to the list.
     */
    public final List<Callable<Fragment>> pages = new ArrayList<>();

    public void addPage(int title, Callable<Fragment> page) {
        tabLayout.addTab(tabLayout.newTab().setText(getString(title)));
        // The wrapper reads caseId and caseNumber when it runs, so both must be set before the
        // adapter builds a page.
        pages.add(() -> {
            Fragment fragment = page.call();
            Bundle arguments = new Bundle();
            arguments.putString("idPerkara", caseId);
            arguments.putString("noPerkara", caseNumber);
            fragment.setArguments(arguments);
            return fragment;
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.perkara_detail);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        caseId = getIntent().getStringExtra("idPerkara");
        caseNumber = getIntent().getStringExtra("noPerkara");
        setTitle(caseNumber);
        // The tabs keep what they showed of the case opened before; this case starts afresh.
        CaseDetailCache.detailLoaded = "N";
        SessionFlags.cacheFlag = "N";
        tabLayout = findViewById(R.id.tabs_tablayout);
        viewPager = findViewById(R.id.tabs_pager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabSelectedListener(this));
        addPage(R.string.tab_data_umum, CaseDetailFragment::new);
        addPage(R.string.tab_jadwal_sidang, ApiRequestFactory::new);
        addPage(R.string.tab_biaya_panjar, BiayaListFragment::new);
        addPage(R.string.tab_penetapan, PenetapanListFragment::new);
        addPage(R.string.tab_putusan, PutusanDetailFragment::new);
        addPage(R.string.tab_relas, RelasListFragment::new);
        // The adapter is attached last, after all six pages are in the list.
        viewPager.setAdapter(new PageListAdapter(getSupportFragmentManager(), pages));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
