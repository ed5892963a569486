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

import unnamed.BaseActivity;
import unnamed.PageListAdapter;
import unnamed.TabSelectedListener;

/**
 * A case's detail (extra "idPerkara"): a TabLayout over a ViewPager, one tab for each part of the
 * case; each page gets the case id as its argument "idPerkara".
 */
public class PerkaraDetailActivity extends BaseActivity {
    public int tabIndex;
    public String caseId;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public final List<Callable<Fragment>> pages = new ArrayList<>();

    public void addPage(int title, Callable<Fragment> page) {
        tabLayout.addTab(tabLayout.newTab().setText(getString(title)));
        pages.add(() -> {
            Fragment fragment = page.call();
            Bundle arguments = new Bundle();
            arguments.putString("idPerkara", caseId);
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
        tabLayout = findViewById(R.id.tabs_tablayout);
        viewPager = findViewById(R.id.tabs_pager);
        viewPager.setAdapter(new PageListAdapter(getSupportFragmentManager(), pages));
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabSelectedListener(this));
    }
}
