package com.melmenex.sippmext.login;

import com.melmenex.sippmext.R;

import unnamed.LoginFragment;
import unnamed.MainScreenActivity;
import unnamed.ParentTabsFragment;
import unnamed.TabFilterListener;
import unnamed.TwoTabFragment;
import unnamed.TilangListFragment;
import unnamed.TabbedFragment;

/**
 * The guest main screen: the public case lists, the hearing schedule, the traffic-fine verdicts,
 * the court information and the login form, one bottom-bar item each.
 */
public class LoginActivity extends MainScreenActivity {

    /**
     * The order of these calls is the order of the bottom-bar items; the first four match
     * HostActivity's, with login added last.
     */
    @Override
    public void addPages() {
        addPage(R.string.nav_perkara, R.drawable.ic_nav_perkara, ParentTabsFragment::new);
        addPage(R.string.nav_jadwal_sidang, R.drawable.ic_nav_sidang, TwoTabFragment::new);
        addPage(R.string.nav_tilang, R.drawable.ic_nav_tilang, TilangListFragment::new);
        addPage(R.string.nav_seputar_pengadilan, R.drawable.ic_nav_info, TabbedFragment::new);
        addPage(R.string.nav_login, R.drawable.ic_nav_login, LoginFragment::new);
    }

    /**
     * Same effect as setSearchListener; both hand the listener to setTabFilterListener.
     */
    public void setDelegationFilterListener(TabFilterListener listener) {
        setTabFilterListener(listener);
    }

    public void setSearchListener(TabFilterListener listener) {
        setTabFilterListener(listener);
    }
}
