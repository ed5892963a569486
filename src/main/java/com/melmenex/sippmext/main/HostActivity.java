/*
 * The logged-in main screen, built on MainScreenActivity. After the base onCreate, it requests the
 * user's profile and passes the answer to a ProfileNameCallback that holds the activity;
 * showUserName sets a name as the action-bar subtitle. addPages lists four bottom-bar pages. The
 * back key and the logout item both ask for confirmation before the app is left or the user is
 * logged out.
 */
package com.melmenex.sippmext.main;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;

import com.melmenex.sippmext.R;

import unnamed.AccountDialog;
import unnamed.ExitDialogClickListener;
import unnamed.FinishOnClickListener;
import unnamed.MainScreenActivity;
import unnamed.ParentTabsFragment;
import unnamed.ProfileNameCallback;
import unnamed.ProfileRequest;
import unnamed.Request;
import unnamed.RequestManager;
import unnamed.RetryPolicy;
import unnamed.ServerConfig;
import unnamed.TabFilterListener;
import unnamed.TwoTabFragment;
import unnamed.TilangListFragment;
import unnamed.TabbedFragment;

/**
 * The logged-in main screen: the user's own lists, the hearing schedule, the traffic-fine
 * verdicts and the court information, one bottom-bar item each, with the user's name under the
 * title.
 */
public class HostActivity extends MainScreenActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = ServerConfig.getApiUrl() + "profil/" + ServerConfig.getCourtSippSiteUrl() + "/" + ServerConfig.getCourtPortalUrl();
        // A failed profile request is ignored, and the subtitle stays as it was.
        Request<String> request = new ProfileRequest(this, url, new ProfileNameCallback(this), error -> { });
        request.setRetryPolicy(new RetryPolicy(10000, 10, 1.0F));
        // This call passes no refresh flag, unlike the other requests here.
        RequestManager.getInstance(getApplicationContext()).addToRequestQueue(request, ServerConfig.getCourtId() + "Profil");
    }

    @Override
    public void addPages() {
        addPage(R.string.nav_perkaraku, R.drawable.ic_nav_perkara, ParentTabsFragment::new);
        addPage(R.string.nav_jadwal_sidang, R.drawable.ic_nav_sidang, TwoTabFragment::new);
        addPage(R.string.nav_tilang, R.drawable.ic_nav_tilang, TilangListFragment::new);
        addPage(R.string.nav_seputar_pengadilan, R.drawable.ic_nav_info, TabbedFragment::new);
    }

    public void setItemsListener(TabFilterListener listener) {
        setTabFilterListener(listener);
    }

    public void showUserName(String name) {
        getSupportActionBar().setSubtitle(name);
    }

    @Override
    public void onBackPressed() {
        // While the search field is open, back uses the default handling; only when it is closed
        // does back ask whether to leave the app.
        if (!searchView.isIconified()) {
            super.onBackPressed();
        } else {
            // Yes goes to FinishOnClickListener; No has no listener, so the dialog simply closes.
            new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.keluar_aplikasi))
                    .setPositiveButton(getString(R.string.ya), new FinishOnClickListener(this))
                    .setNegativeButton(getString(R.string.tidak), null)
                    .show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_account) {
            new AccountDialog(this);
        } else if (id == R.id.menu_logout) {
            confirmLogout(new ExitDialogClickListener(this));
        } else {
            // Any other item goes to the base class.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
