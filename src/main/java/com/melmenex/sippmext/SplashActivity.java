/*
 * Decides where the app goes on launch, based on the saved settings. If no court name is stored,
 * it opens court selection and closes. Otherwise it selects that court in ServerConfig and queues
 * a version-check request. That request's callback and error listener are both given this
 * activity. startNextActivity opens either the main host screen or the login screen.
 * showUpdateMessageAndOpenStore shows a toast and opens the store listing. Both of these end the
 * splash with finish().
 */
package com.melmenex.sippmext;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.melmenex.sippmext.main.HostActivity;
import com.melmenex.sippmext.login.LoginActivity;
import com.melmenex.sippmext.setup.court.CourtSelectActivity;

import unnamed.AppVersionErrorListener;
import unnamed.VersionCheckCallback;
import unnamed.HighPriorityRequest2;
import unnamed.BaseActivity;
import unnamed.RetryPolicy;
import unnamed.Request;
import unnamed.RequestManager;
import unnamed.ServerConfig;

public class SplashActivity extends BaseActivity {
    public SharedPreferences prefs;
    public int loginStatus = 0;
    public String courtName;
    public Intent intent;
    public ConnectivityManager connectivityManager;
    public String TAG = "MExtVersion";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // InformasiActivity and SimulasiBiayaActivity read their "login" flag from this same
        // preference file. When a key is missing, login defaults to 0 and the court name defaults
        // to an empty string.
        prefs = getApplicationContext().getSharedPreferences("mySettingsSIPPMExt", Context.MODE_PRIVATE);
        loginStatus = prefs.getInt("login", 0);
        courtName = prefs.getString("pengadilan", "");
        connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // An empty name means no court has been chosen yet, so the user goes to court selection. A
        // null name starts nothing, and this activity stays open.
        if (courtName != null) {
            if (courtName.isEmpty()) {
                intent = new Intent(this, CourtSelectActivity.class);
                startActivity(intent);
                finish();
            } else {
                // The court must be selected before checkAppVersion runs, because the request URL
                // and tag are built from ServerConfig.getBaseUrl and getCourtId.
                ServerConfig.selectCourt(courtName);
                checkAppVersion();
            }
        }
    }

    public final void checkAppVersion() {
        // RequestManager setup
        String TAG = ServerConfig.getCourtId() + this.TAG;
        String URL = ServerConfig.getBaseUrl() + "setup_example_court/app_version/mext_pn";
        Request<String> stringRequest = new HighPriorityRequest2(this, URL, new VersionCheckCallback(this), new AppVersionErrorListener(this));
        // These are the same retry arguments that fetchInformasi in InformasiActivity uses.
        stringRequest.setRetryPolicy(new RetryPolicy(10000, 10, 1.0F));
        RequestManager.getInstance(getApplicationContext()).addToRequestQueue(stringRequest, TAG, URL);
    }

    public final void startNextActivity() {
        // Only a login flag of exactly 1 counts as logged in. Any other value, including the
        // default 0, leads to LoginActivity.
        if (loginStatus == 1) {
            // Four stored strings, each defaulting to an empty string, are copied into
            // ServerConfig before HostActivity is started.
            ServerConfig.setCourtPortalUrl(prefs.getString("id_jabatan", ""));
            ServerConfig.setCourtDomain(prefs.getString("fullname", ""));
            ServerConfig.setCourtSippSiteUrl(prefs.getString("jabatan", ""));
            ServerConfig.setCourtWebsiteUrl(prefs.getString("alamat", ""));
            intent = new Intent(SplashActivity.this, HostActivity.class);
            intent.putExtra("itemNav", 0);
        } else {
            intent = new Intent(SplashActivity.this, LoginActivity.class);
        }
        startActivity(intent);
        // Finishing here removes the splash, so pressing Back from the next screen does not return
        // to it.
        finish();
    }

    public final void showUpdateMessageAndOpenStore() {
        Toast.makeText(getApplicationContext(), getResources().getString(R.string.versi_app_not_update), Toast.LENGTH_LONG).show();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The store page is opened as an ACTION_VIEW intent on a web URL, and the splash then
        // closes without going to any other screen.
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.melmenex.sippmext"));
        startActivity(intent);
        finish();
    }
}
