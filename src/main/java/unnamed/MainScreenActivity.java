/*
 * Subclasses supply their pages in addPages. onCreate calls it after the bottom bar is found and
 * before the tab listener is attached and the start item is set, so addPage cannot be used
 * earlier. Pages are kept as factories indexed like the bar items, and onTabSelected creates each
 * fragment on its first visit under the tag "page" plus its index. Search-field events go out to
 * every registered TabFilterListener.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.melmenex.sippmext.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * The frame of the guest and the logged-in main screens: a toolbar with the search field, the
 * page of the current bottom-bar item, and the bottom bar. The list pages register their part in
 * the toolbar search, which gets each search text.
 */
public abstract class MainScreenActivity extends BaseActivity implements AHBottomNavigation.OnTabSelectedListener {
    public AHBottomNavigation bottomNavigation;
    public SearchView searchView;
    /**
     * The pref login value; 1 selects menu nav_w in onCreateOptionsMenu, and any other value
     * selects nav_z.
     */
    public int loginStatus;
    public final List<Callable<Fragment>> pages = new ArrayList<>();
    /**
     * Keyed by the listener's class, so a second listener of the same class replaces the first;
     * the LinkedHashMap keeps registration order for search and toggleSearch.
     */
    public final Map<Class<?>, TabFilterListener> filterListeners = new LinkedHashMap<>();

    /** Adds the bottom-bar items and their pages. */
    public abstract void addPages();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_screen);
        loginStatus = getSharedPreferences("mySettingsSIPPMExt", MODE_PRIVATE).getInt("login", 0);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setTitle(ServerConfig.getCourtName());
        searchView = findViewById(R.id.main_search);
        searchView.setOnQueryTextListener(new QueryTextListener(this));
        searchView.setOnSearchClickListener(v -> toggleSearch(true));
        // Returning false leaves the SearchView its own close handling after the listeners are
        // told.
        searchView.setOnCloseListener(() -> {
            toggleSearch(false);
            return false;
        });
        bottomNavigation = findViewById(R.id.bottom_navigation);
        addPages();
        bottomNavigation.setOnTabSelectedListener(this);
        // Starts on the item from the intent extra itemNav, or 0 when it is absent.
        bottomNavigation.setCurrentItem(getIntent().getIntExtra("itemNav", 0));
        // The manual-book menu item opens the first of these links.
        new LinkLoader(getApplicationContext()).loadLinksIfEmpty();
    }

    /**
     * Title and icon are resource ids; the factory's index in pages matches the new bar item's
     * position, which onTabSelected relies on.
     */
    public void addPage(int title, int icon, Callable<Fragment> page) {
        pages.add(page);
        bottomNavigation.addItem(new AHBottomNavigationItem(getString(title), icon, R.color.colorPrimary));
    }

    /** Shows the item's page; each page is made once and kept while the screen lives. */
    @Override
    public boolean onTabSelected(int position, boolean wasSelected) {
        FragmentManager fragments = getSupportFragmentManager();
        FragmentTransaction transaction = fragments.beginTransaction();
        // Example with three pages, position 1 and only page0 already made: page0 is hidden, page1
        // is created and added, and page2 is skipped because it does not exist yet.
        for (int i = 0; i < pages.size(); i++) {
            Fragment page = fragments.findFragmentByTag("page" + i);
            if (i != position && page != null) {
                transaction.hide(page);
            } else if (i == position && page != null) {
                transaction.show(page);
            } else if (i == position) {
                try {
                    transaction.add(R.id.main_container, pages.get(i).call(), "page" + i);
                } catch (Exception e) {
                    // A factory's exception is rethrown unchecked, since onTabSelected declares no
                    // checked exceptions.
                    throw new IllegalStateException(e);
                }
            }
        }
        transaction.commit();
        return true;
    }

    public AHBottomNavigation getBottomNavigation() {
        return bottomNavigation;
    }

    public void setTabFilterListener(TabFilterListener listener) {
        filterListeners.put(listener.getClass(), listener);
    }

    public void setScheduleFilterListener(TabFilterListener listener) {
        setTabFilterListener(listener);
    }

    public void search(String text) {
        // Iterates over a copy, so a listener may register or replace listeners during the call
        // without breaking the loop.
        for (TabFilterListener listener : new ArrayList<>(filterListeners.values())) {
            listener.setKey(text);
        }
    }

    public void toggleSearch(boolean searching) {
        for (TabFilterListener listener : new ArrayList<>(filterListeners.values())) {
            listener.onSearchToggled(searching);
        }
    }

    /** Back closes an open search field first. */
    @Override
    public void onBackPressed() {
        // An expanded field is cleared and collapsed, and the listeners are told the search ended;
        // only a collapsed field lets Back leave the screen.
        if (!searchView.isIconified()) {
            searchView.setQuery("", false);
            searchView.setIconified(true);
            toggleSearch(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(loginStatus == 1 ? R.menu.nav_w : R.menu.nav_z, menu);
        MenuTinter.tintMenu(menu, true);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items handled by onAppMenuItem stop here; the rest go to the default handling.
        return onAppMenuItem(item.getItemId()) || super.onOptionsItemSelected(item);
    }
}
