/*
 * Shows one divorce certificate and handles its menu. onCreate binds the twelve-slot label array,
 * sets the refresh listener, starts the shared link load and calls reloadData(false) with the
 * extra "idPerkara". reloadData queues a request whose answer goes to DivorceResponseListener and
 * whose failure goes to NetworkErrorListener6; both receive the activity. Those listeners and
 * RefreshStarter reach the activity's state through the static accessors at the bottom, which read
 * and write the plain fields and the label slots.
 */
package com.melmenex.sippmext.cerai.detail;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.melmenex.sippmext.R;

import unnamed.AccountDialog;
import unnamed.BaseActivity;
import unnamed.DivorceResponseListener;
import unnamed.ExitToMainDialogListener;
import unnamed.LinkLoader;
import unnamed.MenuTinter;
import unnamed.NetworkErrorListener6;
import unnamed.NormalPriorityRequest2;
import unnamed.RefreshStarter;
import unnamed.Request;
import unnamed.RequestManager;
import unnamed.RetryPolicy;
import unnamed.ServerConfig;

/**
 * One divorce certificate of the logged-in user (extra "idPerkara"): the case and certificate
 * numbers, date and kind, the dates it was handed to each party, both parties and their
 * addresses. Pull-to-refresh loads it again past the cache.
 */
public class AktaCeraiDetailActivity extends BaseActivity {
    /**
     * Joined with the court id and the case id to form the request tag.
     */
    public String TAG = "AktaCeraiDetail";
    public String idPerkara;
    /**
     * Obtained from the application context in onCreate and read through getConnectivityManager.
     */
    public ConnectivityManager connectivityManager;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Written and read through setErrorMessage and getErrorMessage.
     */
    public String errorMessage;
    public String caseNumber, selectedId, responseId;
    /**
     * Eight string slots filled and read through setDetailValue1 to setDetailValue8 and their
     * getters; no instance method here reads them.
     */
    public String detailValue1, detailValue2, detailValue3, detailValue4, detailValue5, detailValue6, detailValue7, detailValue8;
    /** The labels by index: 0 case number, 2-5 the parties and addresses, 6-11 the certificate. */
    public final TextView[] countLabels = new TextView[12];

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.akta_cerai_detail);
        Toolbar toolbar = findViewById(R.id.rec_one_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Slot 1 holds 0 as a placeholder, so every other index matches its view id's number:
        // ids[6] is R.id.cerai_detail_6 and ends up in countLabels[6].
        int[] ids = {R.id.cerai_detail_0, 0, R.id.cerai_detail_2, R.id.cerai_detail_3, R.id.cerai_detail_4, R.id.cerai_detail_5,
                R.id.cerai_detail_6, R.id.cerai_detail_7, R.id.cerai_detail_8, R.id.cerai_detail_9, R.id.cerai_detail_10, R.id.cerai_detail_11};
        for (int i = 0; i < ids.length; i++) {
            // This guard means findViewById is never called with 0, so countLabels[1] stays null.
            countLabels[i] = ids[i] == 0 ? null : (TextView) findViewById(ids[i]);
        }
        refreshLayout = findViewById(R.id.rec_one_swiperefresh);
        // RefreshStarter receives the activity; pull-to-refresh runs through it.
        refreshLayout.setOnRefreshListener(new RefreshStarter(this));
        connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The manual-book menu item reads the shared links.
        new LinkLoader(getApplicationContext()).loadLinksIfEmpty();
        // Read after the views are set up and before reloadData, which puts it into both the URL
        // and the tag.
        idPerkara = getIntent().getStringExtra("idPerkara");
        reloadData(false);
    }

    public final void reloadData(boolean refresh) {
        refreshLayout.setRefreshing(true);
        // Example: court id "C" and case id "7" give the tag "CAktaCeraiDetail7".
        String tag = ServerConfig.getCourtId() + TAG + idPerkara;
        // This request is built on ServerConfig.getBaseUrl() rather than getApiUrl().
        String url = ServerConfig.getBaseUrl() + "akta_cerai/detail_akta_cerai/" + idPerkara;
        Request<String> request = new NormalPriorityRequest2(this, url, new DivorceResponseListener(this), new NetworkErrorListener6(this));
        request.setRetryPolicy(new RetryPolicy(10000, 10, 1.0f));
        // The refresh flag comes from the caller; onCreate passes false.
        RequestManager.getInstance(getApplicationContext()).addToRequestQueue(request, tag, refresh);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.nav_w, menu);
        // The menu is tinted right after inflation, before it is returned for display.
        MenuTinter.tintMenu(menu, true);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow acts like the back key here instead of calling finish().
        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.menu_account) {
            new AccountDialog(this);
        } else if (id == R.id.menu_logout) {
            confirmLogout(new ExitToMainDialogListener(this));
        } else if (!onAppMenuItem(id)) {
            return super.onOptionsItemSelected(item);
        }
        // Returning true tells the framework the item was consumed.
        return true;
    }

    // Accessors of the response, error and refresh listeners.
    public static void reloadData(AktaCeraiDetailActivity a, boolean refresh) {
        // Lets a listener that holds only the activity start a load; the flag passes straight to
        // the instance method.
        a.reloadData(refresh);
    }

    public static ConnectivityManager getConnectivityManager(AktaCeraiDetailActivity a) {
        return a.connectivityManager;
    }

    public static SwipeRefreshLayout getRefreshLayout(AktaCeraiDetailActivity a) {
        return a.refreshLayout;
    }

    public static void setErrorMessage(AktaCeraiDetailActivity a, String value) {
        a.errorMessage = value;
    }

    public static String getErrorMessage(AktaCeraiDetailActivity a) {
        return a.errorMessage;
    }

    public static void setCaseNumber(AktaCeraiDetailActivity a, String value) {
        a.caseNumber = value;
    }

    public static String getCaseNumber(AktaCeraiDetailActivity a) {
        return a.caseNumber;
    }

    public static void setSelectedId(AktaCeraiDetailActivity a, String value) {
        a.selectedId = value;
    }

    public static String getSelectedId(AktaCeraiDetailActivity a) {
        return a.selectedId;
    }

    public static void setResponseId(AktaCeraiDetailActivity a, String value) {
        a.responseId = value;
    }

    public static String getResponseId(AktaCeraiDetailActivity a) {
        return a.responseId;
    }

    public static void setDetailValue1(AktaCeraiDetailActivity a, String value) {
        a.detailValue1 = value;
    }

    public static String getDetailValue1(AktaCeraiDetailActivity a) {
        return a.detailValue1;
    }

    public static void setDetailValue2(AktaCeraiDetailActivity a, String value) {
        a.detailValue2 = value;
    }

    public static String getDetailValue2(AktaCeraiDetailActivity a) {
        return a.detailValue2;
    }

    public static void setDetailValue3(AktaCeraiDetailActivity a, String value) {
        a.detailValue3 = value;
    }

    public static String getDetailValue3(AktaCeraiDetailActivity a) {
        return a.detailValue3;
    }

    public static void setDetailValue4(AktaCeraiDetailActivity a, String value) {
        a.detailValue4 = value;
    }

    public static String getDetailValue4(AktaCeraiDetailActivity a) {
        return a.detailValue4;
    }

    public static void setDetailValue5(AktaCeraiDetailActivity a, String value) {
        a.detailValue5 = value;
    }

    public static String getDetailValue5(AktaCeraiDetailActivity a) {
        return a.detailValue5;
    }

    public static void setDetailValue6(AktaCeraiDetailActivity a, String value) {
        a.detailValue6 = value;
    }

    public static String getDetailValue6(AktaCeraiDetailActivity a) {
        return a.detailValue6;
    }

    public static void setDetailValue7(AktaCeraiDetailActivity a, String value) {
        a.detailValue7 = value;
    }

    public static String getDetailValue7(AktaCeraiDetailActivity a) {
        return a.detailValue7;
    }

    public static void setDetailValue8(AktaCeraiDetailActivity a, String value) {
        a.detailValue8 = value;
    }

    public static String getDetailValue8(AktaCeraiDetailActivity a) {
        return a.detailValue8;
    }

    /**
     * There is no getter for slot 1, which is always null.
     */
    public static TextView getCountLabel0(AktaCeraiDetailActivity a) {
        return a.countLabels[0];
    }

    public static TextView getCountLabel2(AktaCeraiDetailActivity a) {
        return a.countLabels[2];
    }

    public static TextView getCountLabel3(AktaCeraiDetailActivity a) {
        return a.countLabels[3];
    }

    public static TextView getCountLabel4(AktaCeraiDetailActivity a) {
        return a.countLabels[4];
    }

    public static TextView getCountLabel5(AktaCeraiDetailActivity a) {
        return a.countLabels[5];
    }

    public static TextView getCountLabel6(AktaCeraiDetailActivity a) {
        return a.countLabels[6];
    }

    public static TextView getCountLabel7(AktaCeraiDetailActivity a) {
        return a.countLabels[7];
    }

    public static TextView getCountLabel8(AktaCeraiDetailActivity a) {
        return a.countLabels[8];
    }

    public static TextView getCountLabel9(AktaCeraiDetailActivity a) {
        return a.countLabels[9];
    }

    public static TextView getCountLabel10(AktaCeraiDetailActivity a) {
        return a.countLabels[10];
    }

    public static TextView getCountLabel11(AktaCeraiDetailActivity a) {
        return a.countLabels[11];
    }
}
