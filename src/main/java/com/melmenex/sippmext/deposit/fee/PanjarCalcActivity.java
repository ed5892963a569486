/*
 * Shows a fee calculator for one case type, chosen by the "id" intent extra. The screen has a list
 * of fixed fee components and two lists of party rows, one per side; each row costs its witness
 * count times the number of summons calls recorded for that side. bindCaseType runs at the end of
 * onCreate: for the five known case types it either reuses fee components already held in CaseData
 * or, when that list is empty, queues a server request whose listeners are constructed with this
 * activity. The shared fields baseFee, the side subtotals and totalSum are kept in step by addRow,
 * updateTotals and the reset button.
 */
package com.melmenex.sippmext.deposit.fee;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.melmenex.sippmext.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

import unnamed.BaseActivity;
import unnamed.CaseData;
import unnamed.CostAdapter;
import unnamed.CostInputDialog;
import unnamed.CostItem;
import unnamed.CostRequest;
import unnamed.CostResponseListener;
import unnamed.CostErrorListener;
import unnamed.CostRow;
import unnamed.CostRowAdapter;
import unnamed.LogoutConfirmListener;
import unnamed.MenuTinter;
import unnamed.RefreshListener;
import unnamed.Request;
import unnamed.RetryPolicy;
import unnamed.ServerConfig;
import unnamed.RequestManager;
import unnamed.AboutDialogs;
import unnamed.AccountDialog;
import unnamed.LinkLoader;

public class PanjarCalcActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Spinner is switched on and off around updateTotals; the pull gesture is handled by a
     * RefreshListener built with this activity.
     */
    public SwipeRefreshLayout refreshLayout;
    public TextView txtInfo;
    public TextView labelPemohon, labelTermohon;
    public TextView txtPrimaryCost, txtPemohonCost, txtTermohonCost, txtTotalCost;
    public RecyclerView mainRecycler, pemohonRecycler, termohonRecycler;
    /**
     * Looked up in onCreate and otherwise only exposed through getConnectivityManager.
     */
    public ConnectivityManager connectivityManager;
    public Button btnPemohon, btnTermohon, btnReset, btnBack;

    /**
     * Starts empty in onCreate; reloadFixedCosts wraps this same list in a new CostAdapter, and
     * getItemList hands it out to other classes.
     */
    public List<CostItem> itemList;
    public CostAdapter mainAdapter;

    /**
     * One list per side; addRow appends to one of them and the reset button clears both.
     */
    public List<CostRow> pemohonRows, termohonRows;
    public CostRowAdapter pemohonAdapter, termohonAdapter;

    /**
     * Read from shared preferences key "login" (default 0). A value of 1 selects the nav_w menu
     * and enables the account, logout and home handling in onOptionsItemSelected.
     */
    public int loginType;
    /**
     * Prefix of the request tag built in fetchFixedCosts, to which "KomponenBiayaTetap" and caseId
     * are appended.
     */
    public String TAG = "KalkulatorBiayaPanjar";

    /**
     * Amounts are whole rupiah shown with an "Rp." prefix. totalSum is never recomputed from
     * scratch: it grows by baseFee in updateTotals and by each row cost in addRow, and is reset to
     * baseFee by the reset button. The two counts are the 1-based numbers shown on each side's
     * rows.
     */
    public int baseFee = 0, pemohonCount = 0, termohonCount = 0,
            pemohonSubtotal = 0, termohonSubtotal = 0, totalSum = 0;

    /**
     * Must be supplied as the "id" extra, since bindCaseType switches on it and a switch on a null
     * String throws NullPointerException. It is also appended to the request URL and tag.
     */
    public String caseId = "";
    /**
     * Number of summons calls for each side, taken from the sizes of the matching CaseData lists.
     * addRow multiplies a row's witness count by this value.
     */
    public int pemohonPartyCount = 0, termohonPartyCount = 0;

    /**
     * Views, layout managers, lists and listeners are all set up before bindCaseType runs last,
     * because its cached branch calls updateTotals, which needs refreshLayout, mainRecycler and
     * the cost text views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_template_das_calc_two);

        refreshLayout = findViewById(R.id.rec_one_swiperefresh);
        txtInfo = findViewById(R.id.text_info);
        labelPemohon = findViewById(R.id.das_frag_nav_0_text_11);
        labelTermohon = findViewById(R.id.das_frag_nav_0_text_12);
        txtPrimaryCost = findViewById(R.id.das_frag_nav_0_a_count_4);
        txtPemohonCost = findViewById(R.id.das_frag_nav_0_a_count_5);
        txtTermohonCost = findViewById(R.id.das_frag_nav_0_a_count_6);
        txtTotalCost = findViewById(R.id.das_frag_nav_0_a_count_7);
        mainRecycler = findViewById(R.id.rec_log_recycler_0);
        pemohonRecycler = findViewById(R.id.rec_log_recycler_1);
        termohonRecycler = findViewById(R.id.rec_log_recycler_2);
        btnPemohon = findViewById(R.id.btn1);
        btnTermohon = findViewById(R.id.btn2);
        btnReset = findViewById(R.id.btn3);
        btnBack = findViewById(R.id.btn4);

        setSupportActionBar((Toolbar) findViewById(R.id.rec_one_toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // A RecyclerView shows nothing without a layout manager, so all three get one before any
        // adapter is attached.
        mainRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        pemohonRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        termohonRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        itemList = new ArrayList<>();
        pemohonRows = new ArrayList<>();
        termohonRows = new ArrayList<>();

        // loginType must be loaded here, before the options menu is created, because
        // onCreateOptionsMenu branches on it.
        SharedPreferences sessionSettings = getSharedPreferences("mySettingsSIPPMExt", Context.MODE_PRIVATE);
        loginType = sessionSettings.getInt("login", 0);

        new LinkLoader(getApplicationContext()).loadLinksIfEmpty();

        connectivityManager = (ConnectivityManager) getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        caseId = getIntent().getStringExtra("id");

        btnPemohon.setOnClickListener(this);
        btnTermohon.setOnClickListener(this);
        btnReset.setOnClickListener(this);
        btnBack.setOnClickListener(this);

        // The swipe gesture is routed to RefreshListener, which receives this activity so it can
        // reach the accessors below.
        refreshLayout.setOnRefreshListener(new RefreshListener(this));

        bindCaseType();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Any stored value other than 1, including the default 0, gets the nav_z menu.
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
        // Only this branch handles account, logout and the toolbar home arrow. In the other branch
        // those ids fall through to the superclass.
        if (loginType == 1) {
            switch (item.getItemId()) {
                case R.id.menu_manual_book:
                    return onAppMenuItem(item.getItemId());
                case R.id.menu_log:
                    new AboutDialogs(this).showChangelogDialog();
                    return true;
                case R.id.menu_info:
                    new AboutDialogs(this).showDetailDialog();
                    return true;
                case R.id.menu_account:
                    new AccountDialog(this);
                    return true;
                case R.id.menu_logout:
                    // A null negative listener makes the "tidak" button simply dismiss the dialog.
                    // Logout only proceeds through LogoutConfirmListener.
                    new AlertDialog.Builder(PanjarCalcActivity.this)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setTitle(getString(R.string.action_logout))
                            .setMessage(getString(R.string.logout_message))
                            .setPositiveButton(getString(R.string.ya), new LogoutConfirmListener(this))
                            .setNegativeButton(getString(R.string.tidak), null).show();
                    return true;

                case android.R.id.home:
                    onBackPressed(); return true;

                default: break;
            }
        } else {
            switch (item.getItemId()) {
                case R.id.menu_manual_book:
                    return onAppMenuItem(item.getItemId());
                case R.id.menu_log:
                    new AboutDialogs(this).showChangelogDialog();
                    return true;
                case R.id.menu_info:
                    new AboutDialogs(this).showDetailDialog();
                    return true;
                default: break;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows baseFee as the primary cost and adds it to totalSum. Each call adds baseFee once more.
     * For example, with totalSum 0 and baseFee 150000, the total reads "Rp.150,000" (the separator
     * depends on the default locale). In the shown code it is called only from the cached branches
     * of bindCaseType.
     */
    public final void updateTotals() {
        refreshLayout.setRefreshing(true);
        // The adapter is reattached after notifying, so the recycler shows whatever adapter
        // bindCaseType just assigned.
        mainAdapter.notifyDataSetChanged();
        mainRecycler.setAdapter(mainAdapter);

        txtPrimaryCost.setText("Rp." + String.format(Locale.getDefault(), "%,d", baseFee));
        totalSum = totalSum + baseFee;
        txtTotalCost.setText("Rp." + String.format(Locale.getDefault(), "%,d", totalSum));
        refreshLayout.setRefreshing(false);
    }

    // Adds a party row ("P" for the pemohon side, anything else for the termohon side)
    // and updates the running fee totals.
    public void addRow(final String pemohon, final String provinsi, final String kota,
                       final String kecamatan, final String kelurahan, final String jalan,
                       int jmlhSaksi, final String posisi) {

        // The address line drops the street when it is blank. For example, jalan "" gives
        // "kelurahan, kecamatan, kota, provinsi", while a non-blank jalan is prepended with ", ".
        String identitas = "";
        if (!jalan.trim().isEmpty())
            identitas = jalan + ", " + kelurahan + ", " + kecamatan + ", " + kota + ", " + provinsi;
        else
            identitas = kelurahan + ", " + kecamatan + ", " + kota + ", " + provinsi;

        RecyclerView rv;
        CostRowAdapter adapter;

        // Only the exact string "P" counts as the pemohon side; "T" or any other value lands in
        // the termohon branch.
        if (posisi.equals("P")) {
            pemohonCount++;
            // Row cost is calls times witnesses in int arithmetic. For example, 3 calls and 2
            // witnesses add 6 to both the side subtotal and totalSum.
            pemohonSubtotal = pemohonSubtotal + (pemohonPartyCount * jmlhSaksi);
            txtPemohonCost.setText("Rp." + String.format(Locale.getDefault(), "%,d", pemohonSubtotal));
            totalSum = totalSum + (pemohonPartyCount * jmlhSaksi);
            txtTotalCost.setText("Rp." + String.format(Locale.getDefault(), "%,d", totalSum));

            // The last field is the row's running number on its side, so the first pemohon row
            // gets "1".
            CostRow row = new CostRow(pemohon,
                    identitas,
                    "Rp." + String.format(Locale.getDefault(), "%,d", (jmlhSaksi * pemohonPartyCount)),
                    String.valueOf(pemohonCount));
            pemohonRows.add(row);
            // A new adapter is built over the same growing list on every call and then attached at
            // the end of the method.
            pemohonAdapter = new CostRowAdapter(pemohonRows);
            pemohonAdapter.notifyDataSetChanged();
            rv = pemohonRecycler;
            adapter = pemohonAdapter;
        } else {
            termohonCount++;
            termohonSubtotal = termohonSubtotal + (termohonPartyCount * jmlhSaksi);
            txtTermohonCost.setText("Rp." + String.format(Locale.getDefault(), "%,d", termohonSubtotal));
            totalSum = totalSum + (termohonPartyCount * jmlhSaksi);
            txtTotalCost.setText("Rp." + String.format(Locale.getDefault(), "%,d", totalSum));

            CostRow t = new CostRow(pemohon,
                    identitas,
                    "Rp." + String.format(Locale.getDefault(), "%,d", (jmlhSaksi * termohonPartyCount)),
                    String.valueOf(termohonCount));
            termohonRows.add(t);
            termohonAdapter = new CostRowAdapter(termohonRows);
            termohonAdapter.notifyDataSetChanged();
            rv = termohonRecycler;
            adapter = termohonAdapter;
        }

        rv.setAdapter(adapter);
    }

    public final void fetchFixedCosts(boolean isRefresh) {
        // The tag combines TAG, a fixed component name and caseId, so each case type gets its own
        // request tag.
        String tag = TAG + "KomponenBiayaTetap" + caseId;
        String url = ServerConfig.getBaseUrl() + "setup_pn_batusangkar/komponen_biaya_tetap/" + caseId;

        Request<JSONArray> request = new CostRequest(this, url, new CostResponseListener(this), new CostErrorListener(this));
        // The request is given a RetryPolicy built from 10 * 1000 = 10000, 10 and 1f.
        request.setRetryPolicy(new RetryPolicy(10 * 1000, 10, 1f));

        // The refresh path passes the url to the request manager as an extra third argument; the
        // first load passes only the tag.
        if (isRefresh) {
            RequestManager.getInstance(getApplicationContext()).addToRequestQueue(request, tag, url);
        } else {
            RequestManager.getInstance(getApplicationContext()).addToRequestQueue(request, tag);
        }
    }

    /**
     * Queues the fixed-cost request and then attaches a fresh CostAdapter over itemList, the same
     * list getItemList hands out.
     */
    public final void reloadFixedCosts(boolean refresh) {
        fetchFixedCosts(refresh);
        mainAdapter = new CostAdapter(itemList);
        mainRecycler.setAdapter(mainAdapter);
    }

    // Uses the already loaded fee components for the case type when present,
    // otherwise loads them from the server.
    public final void bindCaseType() {
        // Each known case sets the title, the info text and both party counts. It then labels each
        // side as its side name followed by " (" + call count + "x " + the panggilan string + ")";
        // with 3 calls the label ends in "(3x …)".
        switch (caseId) {
            case "gugatan": {
                setTitle(R.string.biaya_panjar_gugatan);
                txtInfo.setText(getString(R.string.detail_informasi_calc_perkara_gugatan));
                pemohonPartyCount = CaseData.gugatanPemohonCalls.size();
                termohonPartyCount = CaseData.gugatanTermohonCalls.size();
                String labelA = getString(R.string.satu_pengugat_a) + " (" + CaseData.gugatanPemohonCalls.size() + "x " + getString(R.string.panggilan) + ")";
                labelPemohon.setText(labelA);
                String labelB = getString(R.string.dua_tergugat_b) + " (" + CaseData.gugatanTermohonCalls.size() + "x " + getString(R.string.panggilan) + ")";
                labelTermohon.setText(labelB);
                // A non-empty cached list means the components were already loaded. The cached
                // total becomes baseFee and the method returns without any server request.
                if (CaseData.gugatanItems.size() != 0) {
                    baseFee = CaseData.gugatanTotal;
                    mainAdapter = new CostAdapter(CaseData.gugatanItems);
                    updateTotals();
                    return;
                }
                break;
            }
            case "permohonan": {
                setTitle(R.string.biaya_panjar_perdata_permohonan);
                txtInfo.setText(getString(R.string.detail_informasi_calc_perkara_perdata_permohonan));
                pemohonPartyCount = CaseData.permohonanPemohonCalls.size();
                termohonPartyCount = CaseData.permohonanTermohonCalls.size();
                String labelA = getString(R.string.satu_pemohon_a) + " (" + CaseData.permohonanPemohonCalls.size() + "x " + getString(R.string.panggilan) + ")";
                labelPemohon.setText(labelA);
                String labelB = getString(R.string.dua_termohon_b) + " (" + CaseData.permohonanTermohonCalls.size() + "x " + getString(R.string.panggilan) + ")";
                labelTermohon.setText(labelB);
                if (CaseData.permohonanItems.size() != 0) {
                    baseFee = CaseData.permohonanTotal;
                    mainAdapter = new CostAdapter(CaseData.permohonanItems);
                    updateTotals();
                    return;
                }
                break;
            }
            case "banding": {
                setTitle(R.string.biaya_panjar_perdata_banding);
                txtInfo.setText(getString(R.string.detail_informasi_calc_perkara_perdata_banding));
                pemohonPartyCount = CaseData.bandingPemohonCalls.size();
                termohonPartyCount = CaseData.bandingTermohonCalls.size();
                String labelA = getString(R.string.pemohon_banding_a) + " (" + CaseData.bandingPemohonCalls.size() + "x " + getString(R.string.panggilan) + ")";
                labelPemohon.setText(labelA);
                String labelB = getString(R.string.termohon_banding_b) + " (" + CaseData.bandingTermohonCalls.size() + "x " + getString(R.string.panggilan) + ")";
                labelTermohon.setText(labelB);
                if (CaseData.bandingItems.size() != 0) {
                    baseFee = CaseData.bandingTotal;
                    mainAdapter = new CostAdapter(CaseData.bandingItems);
                    updateTotals();
                    return;
                }
                break;
            }
            case "kasasi": {
                setTitle(R.string.biaya_panjar_perdata_kasasi);
                txtInfo.setText(getString(R.string.detail_informasi_calc_perkara_perdata_kasasi));
                pemohonPartyCount = CaseData.kasasiPemohonCalls.size();
                termohonPartyCount = CaseData.kasasiTermohonCalls.size();
                String labelA = getString(R.string.pemohon_kasasi_a) + " (" + CaseData.kasasiPemohonCalls.size() + "x " + getString(R.string.panggilan) + ")";
                labelPemohon.setText(labelA);
                String labelB = getString(R.string.termohon_kasasi_b) + " (" + CaseData.kasasiTermohonCalls.size() + "x " + getString(R.string.panggilan) + ")";
                labelTermohon.setText(labelB);
                if (CaseData.kasasiItems.size() != 0) {
                    baseFee = CaseData.kasasiTotal;
                    mainAdapter = new CostAdapter(CaseData.kasasiItems);
                    updateTotals();
                    return;
                }
                break;
            }
            case "pk": {
                setTitle(R.string.biaya_panjar_perdata_pk);
                txtInfo.setText(getString(R.string.detail_informasi_calc_perkara_perdata_pk));
                pemohonPartyCount = CaseData.pkPemohonCalls.size();
                termohonPartyCount = CaseData.pkTermohonCalls.size();
                String labelA = getString(R.string.pemohon_pk_a) + " (" + CaseData.pkPemohonCalls.size() + "x " + getString(R.string.panggilan) + ")";
                labelPemohon.setText(labelA);
                String labelB = getString(R.string.termohon_pk_b) + " (" + CaseData.pkTermohonCalls.size() + "x " + getString(R.string.panggilan) + ")";
                labelTermohon.setText(labelB);
                if (CaseData.pkItems.size() != 0) {
                    baseFee = CaseData.pkTotal;
                    mainAdapter = new CostAdapter(CaseData.pkItems);
                    updateTotals();
                    return;
                }
                break;
            }
            // An unknown id leaves the title, labels and party counts untouched and sends no
            // request.
            default:
                return;
        }

        // Reached only when the matching cached component list is empty.
        reloadFixedCosts(false);
    }
    /**
     * Buttons btn1 and btn2 open the input dialog with the case id and side code "P" or "T", the
     * same codes addRow checks; btn3 resets and btn4 goes back.
     */
    @Override
    public void onClick(View v) {
        CostInputDialog dialog;
        switch (v.getId()) {
            case R.id.btn1:
                dialog = new CostInputDialog(this, caseId, "P");
                dialog.showDialog();
                break;
            case R.id.btn2:
                dialog = new CostInputDialog(this, caseId, "T");
                dialog.showDialog();
                break;
            // Reset empties both side lists and sets fresh adapters. It blanks both subtotal texts
            // and puts totalSum back to baseFee alone. For example, with baseFee 150000 and 6000
            // of rows added, the total returns from 156000 to 150000. Both counts are zeroed so
            // row numbering restarts at 1.
            case R.id.btn3:
                pemohonRows.clear();
                pemohonAdapter = new CostRowAdapter(pemohonRows);
                pemohonAdapter.notifyDataSetChanged();
                pemohonRecycler.setAdapter(pemohonAdapter);

                termohonRows.clear();
                termohonAdapter = new CostRowAdapter(termohonRows);
                termohonAdapter.notifyDataSetChanged();
                termohonRecycler.setAdapter(termohonAdapter);

                pemohonSubtotal = 0;
                txtPemohonCost.setText("");
                termohonSubtotal = 0;
                txtTermohonCost.setText("");
                totalSum = 0;
                totalSum = totalSum + baseFee;
                txtTotalCost.setText("Rp." + String.format(Locale.getDefault(), "%,d", totalSum));
                pemohonCount = 0;
                termohonCount = 0;
                break;
            case R.id.btn4:
                onBackPressed();
                break;
        }
    }

    // Accessors of the response, error and refresh listeners.
    public static ConnectivityManager getConnectivityManager(PanjarCalcActivity a) {
        return a.connectivityManager;
    }

    public static SwipeRefreshLayout getRefreshLayout(PanjarCalcActivity a) {
        return a.refreshLayout;
    }

    public static List<CostItem> getItemList(PanjarCalcActivity a) {
        return a.itemList;
    }

    public static String getCaseId(PanjarCalcActivity a) {
        return a.caseId;
    }

    public static CostAdapter getMainAdapter(PanjarCalcActivity a) {
        return a.mainAdapter;
    }

    public static TextView getTxtPrimaryCost(PanjarCalcActivity a) {
        return a.txtPrimaryCost;
    }

    public static TextView getTxtTotalCost(PanjarCalcActivity a) {
        return a.txtTotalCost;
    }

    /**
     * Runs reloadFixedCosts, so each call queues another request and replaces mainAdapter with a
     * new one over itemList.
     */
    public static void reloadCostsFor(PanjarCalcActivity a, boolean refresh) {
        a.reloadFixedCosts(refresh);
    }
}
