/*
 * Shows one information item chosen by the "id" string extra. onCreate binds the views, reads the
 * login flag, sets the title and the download button to match the id, and then requests the item's
 * HTML from the server. The response listener, error listener, download listener and swipe-refresh
 * listener all receive this activity. They use the static accessors at the end to set contentText,
 * reach swipeRefresh and start another fetch. The options menu and the items it handles depend on
 * whether the login flag equals 1.
 */
package com.melmenex.sippmext.feature.service.info;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.melmenex.sippmext.R;

import unnamed.AboutDialogs;
import unnamed.AccountDialog;
import unnamed.BaseActivity;
import unnamed.DownloadClickListener;
import unnamed.InformasiErrorListener;
import unnamed.DialogExitListener;
import unnamed.HtmlResponseListener;
import unnamed.LinkLoader;
import unnamed.MenuTinter;
import unnamed.NormalPriorityRequest;
import unnamed.RetryPolicy;
import unnamed.Request;
import unnamed.RequestManager;
import unnamed.ServerConfig;
import unnamed.SharedItemList;
import unnamed.SwipeRefreshListener;

public class InformasiActivity extends BaseActivity {
    public String TAG = "Informasi";
    public SwipeRefreshLayout swipeRefresh;
    public Toolbar toolbar;
    public int loginType;

    public Button btnDownload;
    public TextView simpleText;
    public Bundle extras;

    /**
     * Starts as an empty string, so a missing extras bundle still leaves a usable value for the
     * title switch and the URL.
     */
    public String id = "";
    public String contentText = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_template_html_a);

        // Setup view elements
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.rec_one_swiperefresh);
        // btnDownload must be bound before setupTitleForId runs, because that method changes the
        // button's text and visibility.
        btnDownload = (Button) findViewById(R.id.btnDownloadSurat);
        simpleText = (TextView) findViewById(R.id.simpleTextView);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        new LinkLoader(getApplicationContext()).loadLinksIfEmpty();

        // Reads the same preference file and key as SplashActivity. A value of 1 selects the
        // logged-in menu and handlers.
        loginType = getSharedPreferences("mySettingsSIPPMExt", Context.MODE_PRIVATE).getInt("login", 0);

        // Get intent data
        try {
            // Any exception while reading the extras is swallowed, and id keeps its previous
            // value.
            extras = getIntent().getExtras();
            if (extras != null) {
                id = extras.getString("id");
            }
        } catch (Exception e) {
            // Do nothing
        }

        // Runs after id has been read and the views bound. Both the title and the later request
        // URL depend on id.
        setupTitleForId();
        styleSimpleText();

        // The download and refresh listeners are given this activity, so they can use the static
        // accessors below.
        btnDownload.setOnClickListener(new DownloadClickListener(this));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshListener(this));
        // The first load uses addToRequestQueue; only a refresh with withClear true also passes the
        // URL, whose cached answer is dropped.
        fetchInformasi(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        if (loginType == 1) {
            getMenuInflater().inflate(R.menu.nav_w, menu);
        } else {
            getMenuInflater().inflate(R.menu.nav_z, menu);
        }
        MenuTinter.tintMenu(menu, true);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Logged-in users get home, account, manual, info, changelog and logout. Otherwise only
        // info, changelog and manual are handled here. Home and any other item fall through to the
        // superclass.
        if (loginType == 1) {
            // Handle action bar item clicks here.
            int id = item.getItemId();
            if (id == android.R.id.home) {
                onBackPressed();
                return true;
            } else if (id == R.id.menu_account) {
                new AccountDialog(this);
                return true;
            } else if (id == R.id.menu_manual_book) {
                return onAppMenuItem(id);
            } else if (id == R.id.menu_info) {
                new AboutDialogs(this).showDetailDialog();
                return true;
            } else if (id == R.id.menu_log) {
                new AboutDialogs(this).showChangelogDialog();
                return true;
            } else if (id == R.id.menu_logout) {
                // The logout confirmation runs DialogExitListener only on the positive button. The
                // null negative listener simply dismisses the dialog.
                new android.app.AlertDialog.Builder(this)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle(getString(R.string.action_logout))
                        .setMessage(getString(R.string.logout_message))
                        .setPositiveButton(getString(R.string.ya), new DialogExitListener(this))
                        .setNegativeButton(getString(R.string.tidak), null)
                        .show();

                return true;
            }
        } else {
            switch (item.getItemId()) {
                case R.id.menu_info:
                    new AboutDialogs(this).showDetailDialog();
                    return true;
                case R.id.menu_log:
                    new AboutDialogs(this).showChangelogDialog();
                    return true;
                case R.id.menu_manual_book:
                    return onAppMenuItem(item.getItemId());
            }
        }

        return super.onOptionsItemSelected(item);
    }

    public final void fetchInformasi(final boolean withClear) {
        // RequestManager setup
        String TAG = this.TAG + id;
        String URL = ServerConfig.getBaseUrl() + "setup_example_court/informasi/" + id;
        Request<String> stringRequest = new NormalPriorityRequest(this, URL, new HtmlResponseListener(this), new InformasiErrorListener(this));
        stringRequest.setRetryPolicy(new RetryPolicy(10000, 10, 1.0F));
        // Passing true uses the three-argument overload that also takes the URL. Passing false
        // uses the two-argument overload.
        if (withClear) {
            RequestManager.getInstance(getApplicationContext()).addToRequestQueue(stringRequest, TAG, URL);
        } else {
            RequestManager.getInstance(getApplicationContext()).addToRequestQueue(stringRequest, TAG);
        }
    }

    public final void setupTitleForId() {
        // Only ids "6" to "9" change anything. Any other id, including the empty string, keeps the
        // default title and button. For "7" the button keeps its layout text. For "9" it becomes
        // INVISIBLE, so it still takes up its space.
        switch (id) {
            case "6":
                setTitle(getString(R.string.tidak_pernah_terpidana));
                btnDownload.setText(getString(R.string.download_surat));
                break;
            case "7":
                setTitle(getString(R.string.tidak_pernah_dicabut_hak_pilih));
                break;
            case "8":
                setTitle(getString(R.string.beracara_secara_elektronik));
                btnDownload.setText(getString(R.string.buka_aplikasi_ecourt));
                break;
            case "9":
                setTitle(getString(R.string.beracara_secara_manual));
                btnDownload.setVisibility(View.INVISIBLE);
                break;
        }
    }

    public final void styleSimpleText() {
        // Gives the text view a red 2-pixel outline with 15-pixel rounded corners.
        // GradientDrawable takes both values in pixels, not dp.
        GradientDrawable border = new GradientDrawable();
        border.setShape(GradientDrawable.RECTANGLE);
        border.setStroke(2, Color.RED);
        border.setCornerRadius(15);
        simpleText.setBackgroundDrawable(border);
    }

    /**
     * These static helpers take the activity as an argument, so helper objects holding a reference
     * to it can read and change its state.
     */
    public static void setContentText(InformasiActivity activity, String text) {
        activity.contentText = text;
    }

    public static String getContentText(InformasiActivity activity) {
        return activity.contentText;
    }

    public static SwipeRefreshLayout getSwipeRefresh(InformasiActivity activity) {
        return activity.swipeRefresh;
    }

    public static void triggerFetch(InformasiActivity activity, boolean withClear) {
        activity.fetchInformasi(withClear);
    }
}
