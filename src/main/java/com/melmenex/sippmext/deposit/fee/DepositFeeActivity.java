/*
 * Shows the deposit fee breakdown for one case type, chosen by the "id" intent extra, as a cost
 * list, two per-party step lists and a formatted rupiah total. After setting up the views,
 * onCreate calls configureByCaseType, which sets the party roles, title and labels. It then either
 * builds adapters over lists cached in CaseData and binds them, or calls loadAllData. loadAllData
 * queues three JSON-array requests: fixed components, and variable components for each party role.
 * The response, error and refresh listeners are separate classes, so the static accessors at the
 * end expose this activity's fields and button toggles to them. Every load disables the action
 * button and bindData enables it again; the button opens PanjarCalcActivity for the same case.
 */
package com.melmenex.sippmext.deposit.fee;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.melmenex.sippmext.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

import unnamed.MenuTinter;
import unnamed.ListLoadCallback;
import unnamed.PartyTwoErrorListener;
import unnamed.RetryPolicy;
import unnamed.Request;
import unnamed.CostItem;
import unnamed.CostAdapter;
import unnamed.StepItem;
import unnamed.StepAdapter;
import unnamed.ServerConfig;
import unnamed.RequestManager;
import unnamed.CaseData;
import unnamed.AboutDialogs;
import unnamed.BaseActivity;
import unnamed.AccountDialog;
import unnamed.LinkLoader;
import unnamed.RestartOnClickListener;
import unnamed.RefreshListener4;
import unnamed.PanjarLoadListener;
import unnamed.FixedCostErrorListener;
import unnamed.PartyOneSuccessListener;
import unnamed.ConnectionErrorListener2;
import unnamed.NormalPriorityRequest5;
import unnamed.SharedItemList;

public class DepositFeeActivity
extends BaseActivity
implements View.OnClickListener {

    // CaseType
    public String TAG = "BiayaPanjar";
    /**
     * Case type key read from the "id" extra and matched against the switch labels in
     * configureByCaseType; it is also appended to every request URL and tag. It must be non-null
     * by then, because a switch on a null String throws NullPointerException, and a value matching
     * no label loads and binds nothing.
     */
    public String caseId = "";
    
    /**
     * Both roles stay empty until configureByCaseType sets them, and they form the last path
     * segment of the variable-component URLs, so the party loaders must run after the switch has
     * assigned them.
     */
    public String partyOneRole = "";
    public String partyTwoRole = "";

    // User Type
    public int loginType;
    
    // ConnectivityManager
    public ConnectivityManager connectivityManager;

    // Recyclerview
    public RecyclerView mainRecycler;
    /**
     * The first and second recyclers show the step lists for party one and party two, labelled by
     * firstLabel and secondLabel.
     */
    public RecyclerView firstRecycler;
    public RecyclerView secondRecycler;

    // RecyclerView Layout
    public List<CostItem> mainItems;
    /**
     * The adapters stay null until the cached branch of configureByCaseType or one of the static
     * setters assigns them, and bindData dereferences all three.
     */
    public CostAdapter mainAdapter;
    /**
     * These lists start empty in onCreate and are not wired to any adapter in this class; they are
     * reached through getFirstList and getSecondList.
     */
    public List<StepItem> firstList;
    public StepAdapter firstAdapter;
    public List<StepItem> secondList;
    public StepAdapter secondAdapter;

    // Widgets
    public SwipeRefreshLayout swipeRefresh;
    public TextView totalText;
    public TextView firstLabel;
    public TextView secondLabel;
    public Button actionButton;
    /**
     * Rupiah total that bindData formats; the cached branch copies it from the matching CaseData
     * total, otherwise it stays 0 here.
     */
    public int totalAmount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.notification_template_das_calc_one);

        // Defining Widgets
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.rec_one_swiperefresh);
        firstLabel = (TextView) findViewById(R.id.das_frag_nav_0_text_11);
        secondLabel = (TextView) findViewById(R.id.das_frag_nav_0_text_12);
        totalText = (TextView) findViewById(R.id.das_frag_nav_0_a_count_4);
        actionButton = (Button) findViewById(R.id.btn1);
        
        // Defining RecyclerView
        mainRecycler = (RecyclerView) findViewById(R.id.rec_log_recycler_0);
        firstRecycler = (RecyclerView) findViewById(R.id.rec_log_recycler_1);
        secondRecycler = (RecyclerView) findViewById(R.id.rec_log_recycler_2);

        // Defining Toolbar
        Toolbar toolbar = (Toolbar)findViewById(R.id.rec_one_toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar can be null, so the Up arrow is only enabled when a bar is present.
        if (getSupportActionBar() != null)
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Defining User Type
        SharedPreferences prefs = getSharedPreferences("mySettingsSIPPMExt", Context.MODE_PRIVATE);
        // A missing "login" key yields 0, which the menu code treats like any value other than 1.
        loginType = prefs.getInt("login", 0);

        // Defining API Link
        LinkLoader linkLoader = new LinkLoader(getApplicationContext());
        // Links are loaded before any request is built, so ServerConfig.getBaseUrl() and SharedItemList
        // have values to return.
        linkLoader.loadLinksIfEmpty();

        // RecyclerView Layout ArrayList
        mainItems = new ArrayList<>();
        firstList = new ArrayList<>();
        secondList = new ArrayList<>();

        // Defining RecyclerView Layout
        mainRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        firstRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        secondRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        // Defining ConnectivityManager
        connectivityManager = (ConnectivityManager)getApplicationContext().
            getSystemService(Context.CONNECTIVITY_SERVICE);

        // Defining Intent
        Intent i = getIntent();
        // getStringExtra returns null when the extra is absent, which breaks the switch in
        // configureByCaseType.
        caseId = i.getStringExtra("id");

        // Defining Listener
        actionButton.setOnClickListener(this);
        // The refresh listener gets this activity so it can reach the fields through the static
        // accessors below.
        swipeRefresh.setOnRefreshListener(new RefreshListener4(this));

        // Loading Data
        configureByCaseType();

        // Give Notify
        Toast.makeText(getApplicationContext(), getString(R.string.refresh_halam_aktifkan_tombol), Toast.LENGTH_LONG).show();
    }

    /**
     * A loginType of 1 gets the nav_w menu and every other value gets nav_z, and the inflated
     * items are tinted before they are shown.
     */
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
        // With loginType 1 this branch handles Up, account, info, changelog, manual and logout.
        // The other branch handles only info, changelog and manual, so Up and any other item fall
        // through to the superclass.
        if (loginType == 1) {
            switch (item.getItemId()) {
                // Respond to the action bar's Up/Home button
                case android.R.id.home:
                onBackPressed();
                return true;
                case R.id.menu_account:
                AccountDialog accountDialog = new AccountDialog(this);
                return true;
                case R.id.menu_info:
                AboutDialogs mInformationDialogBH = new AboutDialogs(this);
                mInformationDialogBH.showDetailDialog();
                return true;
                case R.id.menu_log:
                AboutDialogs mLogDialogBH = new AboutDialogs(this);
                mLogDialogBH.showChangelogDialog();
                return true;
                case R.id.menu_manual_book:
                return onAppMenuItem(item.getItemId());
                case R.id.menu_logout:
                AlertDialog.Builder builder;
                builder = new AlertDialog.Builder(this);
                // Confirmation dialog for logout: "yes" hands control to RestartOnClickListener,
                // while "no" has a null listener and only dismisses.
                builder.setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle(getString(R.string.action_logout))
                    .setMessage(getString(R.string.logout_message))
                    .setPositiveButton(getString(R.string.ya), new RestartOnClickListener(this))
                    .setNegativeButton(getString(R.string.tidak), null)
                    .show();
                return true;
            }
        } else {
            // Ids not matched in either switch reach super.onOptionsItemSelected below.
            switch (item.getItemId()) {
                case R.id.menu_info:
                AboutDialogs mInformationDialogBH = new AboutDialogs(this);
                mInformationDialogBH.showDetailDialog();
                return true;
                case R.id.menu_log:
                AboutDialogs mLogDialogBH = new AboutDialogs(this);
                mLogDialogBH.showChangelogDialog();
                return true;
                case R.id.menu_manual_book:
                return onAppMenuItem(item.getItemId());
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Attaches all three adapters and writes the total, then re-enables the action button. The
     * refresh spinner is switched on and off within the same call.
     */
    public final void bindData() {
        swipeRefresh.setRefreshing(true);
        mainAdapter.notifyDataSetChanged();
        mainRecycler.setAdapter(mainAdapter);
        firstAdapter.notifyDataSetChanged();
        firstRecycler.setAdapter(firstAdapter);
        secondAdapter.notifyDataSetChanged();
        secondRecycler.setAdapter(secondAdapter);
        // Grouping follows the device locale. For example, 1500000 renders as "Rp.1,500,000" under
        // an English locale and "Rp.1.500.000" under an Indonesian one.
        String setTotalText = "Rp." + String.format(java.util.Locale.getDefault(), "%,d", totalAmount);
        totalText.setText(setTotalText);
        enableActionButton();
        swipeRefresh.setRefreshing(false);
    }

    /**
     * The button is greyed with colorBoardDark while a load is in flight, so the calculator cannot
     * be opened over partial data.
     */
    public final void disableActionButton() {
        actionButton.setEnabled(false);
        actionButton.setBackgroundColor(getResources().getColor(R.color.colorBoardDark));
    }

    public final void enableActionButton() {
        actionButton.setEnabled(true);
        actionButton.setBackgroundColor(getResources().getColor(R.color.colorDetailPopup));
    }

    /**
     * Requests fixed cost components for the case; the tag joins TAG, a fixed label and caseId, so
     * each case type gets its own tag.
     */
    public final void loadFixedComponents() {
        disableActionButton();
        String tag = TAG + "KomponenBiayaTetap" + caseId;
        String URL = ServerConfig.getBaseUrl() + "setup_pn_batusangkar/komponen_biaya_tetap/" + caseId;
        Request<JSONArray> request = new NormalPriorityRequest5(DepositFeeActivity.this,
                URL, new PanjarLoadListener(DepositFeeActivity.this),
                new FixedCostErrorListener(DepositFeeActivity.this));
        // All three loaders pass these same retry settings.
        request.setRetryPolicy(new RetryPolicy(
            10000,
            10,
            1f));
        // The request manager receives the tag and URL along with the request.
        RequestManager.getInstance(getApplicationContext()).addToRequestQueue(request, tag, URL);
    }

    /**
     * The tag includes the role as well as caseId, so the party-one and party-two requests carry
     * different tags even when their URLs share a prefix.
     */
    public final void loadVariableComponentsPartyOne() {
        disableActionButton();
        String tag = TAG + "KomponenBiayaTidakTetapPihak1" + caseId + partyOneRole;
        String URL = ServerConfig.getBaseUrl() + "setup_pn_batusangkar/komponen_biaya_tidak_tetap/" + caseId + "/" + partyOneRole;
        Request<JSONArray> request = new NormalPriorityRequest5(DepositFeeActivity.this,
                URL, new PartyOneSuccessListener(DepositFeeActivity.this),
                new ConnectionErrorListener2(DepositFeeActivity.this));
        request.setRetryPolicy(new RetryPolicy(
            10000,
            10,
            1f));
        RequestManager.getInstance(getApplicationContext()).addToRequestQueue(request, tag, URL);
    }

    /**
     * Same endpoint as party one but with partyTwoRole, and it has its own success and error
     * listeners.
     */
    public final void loadVariableComponentsPartyTwo() {
        disableActionButton();
        String tag = TAG + "KomponenBiayaTidakTetapPihak2" + caseId + partyTwoRole;
        String URL = ServerConfig.getBaseUrl() + "setup_pn_batusangkar/komponen_biaya_tidak_tetap/" + caseId + "/" + partyTwoRole;
        Request<JSONArray> request = new NormalPriorityRequest5(DepositFeeActivity.this,
                URL, new ListLoadCallback(DepositFeeActivity.this),
                new PartyTwoErrorListener(DepositFeeActivity.this));
        request.setRetryPolicy(new RetryPolicy(
            10000,
            10,
            1f));
        RequestManager.getInstance(getApplicationContext()).addToRequestQueue(request, tag, URL);
    }

    /**
     * The three requests are queued one after another without waiting for any response, and each
     * loader disables the action button first.
     */
    public final void loadAllData() {
        loadFixedComponents();
        loadVariableComponentsPartyOne();
        loadVariableComponentsPartyTwo();
    }

    @Override
    public void onClick(View v) {
        // Only the action button is registered with this listener, but the id check keeps any
        // other view from starting the calculator.
        if (v.getId() == R.id.btn1) {
            Intent intent = new Intent(getApplicationContext(), PanjarCalcActivity.class);
            Bundle bundle = new Bundle();
            // The case type goes out under the same "id" key this activity reads in onCreate.
            bundle.putString("id", caseId);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    // Shows cached data for the case type when present, otherwise loads it from the server
    public final void configureByCaseType() {
        // For each case type, the roles, title and labels are set first and only then is the cache
        // checked. For example, "banding" with an empty CaseData.bandingItems queues requests
        // ending in "/Pembanding" and "/Terbanding", while a filled cache binds its own lists and
        // total with no network call.
        switch (caseId) {
            case "gugatan":
            partyOneRole = "Penggugat";
            partyTwoRole = "Tergugat";
            setTitle(R.string.biaya_panjar_gugatan);
            firstLabel.setText(getString(R.string.satu_pengugat_a));
            secondLabel.setText(getString(R.string.dua_tergugat_b));
            if (CaseData.gugatanItems.size() == 0) {
                loadAllData();
            } else {
                totalAmount = CaseData.gugatanTotal;
                mainAdapter = new CostAdapter(CaseData.gugatanItems);
                firstAdapter = new StepAdapter(CaseData.gugatanPemohonCalls);
                secondAdapter = new StepAdapter(CaseData.gugatanTermohonCalls);
                bindData();
            }
            break;
            // Permohonan, kasasi and pk share the Pemohon/Termohon roles and differ only in title,
            // labels and cached lists.
            case "permohonan":
            partyOneRole = "Pemohon";
            partyTwoRole = "Termohon";
            setTitle(R.string.biaya_panjar_perdata_permohonan);
            firstLabel.setText(getString(R.string.satu_pemohon_a));
            secondLabel.setText(getString(R.string.dua_termohon_b));
            if (CaseData.permohonanItems.size() == 0) {
                loadAllData();
            } else {
                totalAmount = CaseData.permohonanTotal;
                mainAdapter = new CostAdapter(CaseData.permohonanItems);
                firstAdapter = new StepAdapter(CaseData.permohonanPemohonCalls);
                secondAdapter = new StepAdapter(CaseData.permohonanTermohonCalls);
                bindData();
            }
            break;
            case "banding":
            partyOneRole = "Pembanding";
            partyTwoRole = "Terbanding";
            setTitle(R.string.biaya_panjar_perdata_banding);
            firstLabel.setText(getString(R.string.pemohon_banding_a));
            secondLabel.setText(getString(R.string.termohon_banding_b));
            if (CaseData.bandingItems.size() == 0) {
                loadAllData();
            } else {
                totalAmount = CaseData.bandingTotal;
                mainAdapter = new CostAdapter(CaseData.bandingItems);
                firstAdapter = new StepAdapter(CaseData.bandingPemohonCalls);
                secondAdapter = new StepAdapter(CaseData.bandingTermohonCalls);
                bindData();
            }
            break;
            case "kasasi":
            partyOneRole = "Pemohon";
            partyTwoRole = "Termohon";
            setTitle(R.string.biaya_panjar_perdata_kasasi);
            firstLabel.setText(getString(R.string.pemohon_kasasi_a));
            secondLabel.setText(getString(R.string.termohon_kasasi_b));
            if (CaseData.kasasiItems.size() == 0) {
                loadAllData();
            } else {
                totalAmount = CaseData.kasasiTotal;
                mainAdapter = new CostAdapter(CaseData.kasasiItems);
                firstAdapter = new StepAdapter(CaseData.kasasiPemohonCalls);
                secondAdapter = new StepAdapter(CaseData.kasasiTermohonCalls);
                bindData();
            }
            break;
            case "pk":
            partyOneRole = "Pemohon";
            partyTwoRole = "Termohon";
            setTitle(R.string.biaya_panjar_perdata_pk);
            firstLabel.setText(getString(R.string.pemohon_pk_a));
            secondLabel.setText(getString(R.string.termohon_pk_b));
            if (CaseData.pkItems.size() == 0) {
                loadAllData();
            } else {
                totalAmount = CaseData.pkTotal;
                mainAdapter = new CostAdapter(CaseData.pkItems);
                firstAdapter = new StepAdapter(CaseData.pkPemohonCalls);
                secondAdapter = new StepAdapter(CaseData.pkTermohonCalls);
                bindData();
            }
            break;
        }
    }

    // Accessors of the response, error and refresh listeners.
    public static List<CostItem> getMainItems(DepositFeeActivity a) {
        return a.mainItems;
    }

    /**
     * The replacement adapter takes effect on screen only once something attaches it to
     * mainRecycler, as bindData does.
     */
    public static void setMainAdapter(DepositFeeActivity a, CostAdapter adapter) {
        a.mainAdapter = adapter;
    }

    public static CostAdapter getMainAdapter(DepositFeeActivity a) {
        return a.mainAdapter;
    }

    public static RecyclerView getMainRecycler(DepositFeeActivity a) {
        return a.mainRecycler;
    }

    public static TextView getTotalText(DepositFeeActivity a) {
        return a.totalText;
    }

    public static String getCaseId(DepositFeeActivity a) {
        return a.caseId;
    }

    public static SwipeRefreshLayout getSwipeRefresh(DepositFeeActivity a) {
        return a.swipeRefresh;
    }

    public static ConnectivityManager getConnectivityManager(DepositFeeActivity a) {
        return a.connectivityManager;
    }

    /**
     * The static wrappers delegate to the instance methods, so the button colours stay consistent
     * whoever toggles it.
     */
    public static void enableActionButton(DepositFeeActivity a) {
        a.enableActionButton();
    }

    public static void disableActionButton(DepositFeeActivity a) {
        a.disableActionButton();
    }

    /**
     * Re-queues all three requests using the roles already set for this case type.
     */
    public static void loadAllData(DepositFeeActivity a) {
        a.loadAllData();
    }

    public static List<StepItem> getFirstList(DepositFeeActivity a) {
        return a.firstList;
    }

    /**
     * The first and second adapter setters feed the same bindData path as setMainAdapter.
     */
    public static void setFirstAdapter(DepositFeeActivity a, StepAdapter adapter) {
        a.firstAdapter = adapter;
    }

    public static StepAdapter getFirstAdapter(DepositFeeActivity a) {
        return a.firstAdapter;
    }

    public static RecyclerView getFirstRecycler(DepositFeeActivity a) {
        return a.firstRecycler;
    }

    public static List<StepItem> getSecondList(DepositFeeActivity a) {
        return a.secondList;
    }

    public static void setSecondAdapter(DepositFeeActivity a, StepAdapter adapter) {
        a.secondAdapter = adapter;
    }

    public static StepAdapter getSecondAdapter(DepositFeeActivity a) {
        return a.secondAdapter;
    }

    public static RecyclerView getSecondRecycler(DepositFeeActivity a) {
        return a.secondRecycler;
    }
}
