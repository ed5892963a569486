/*
 * Counts and builds pages from the list it is given, not from a copy, so the list's size at each
 * getCount call sets the page count.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Pages of a ViewPager, each made by its own factory.
 */
public class PageListAdapter extends FragmentPagerAdapter {
    public final List<Callable<Fragment>> pages;

    public PageListAdapter(FragmentManager fm, List<Callable<Fragment>> pages) {
        super(fm);
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        try {
            // Each call makes a new fragment; a checked exception from a factory is rethrown
            // unchecked.
            return pages.get(position).call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
