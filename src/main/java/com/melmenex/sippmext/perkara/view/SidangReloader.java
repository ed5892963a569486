/*
 * Shows the hearing history of one case as a paged list with pull-to-refresh. onCreate wires the
 * list, PaginationScrollListener and SwipeRefreshListener5, then calls reload for the first page.
 * Those listeners, and ItemsLoadListener and PerkaraListResponseListener, reach back through the
 * static helpers and fill items with addItem. Every URL is built from the shared path, offset and
 * pageSize fields, so reload must set path before any next-page URL is built.
 */
package com.melmenex.sippmext.perkara.view;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.melmenex.sippmext.R;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.BaseActivity;
import unnamed.BaseRequest;
import unnamed.FormatUtils;
import unnamed.ItemsLoadListener;
import unnamed.DetailData;
import unnamed.NotificationListAdapter;
import unnamed.PaginationScrollListener;
import unnamed.PerkaraListResponseListener;
import unnamed.Request;
import unnamed.RequestManager;
import unnamed.ResponseErrorListener;
import unnamed.RetryPolicy;
import unnamed.ServerConfig;
import unnamed.SwipeRefreshListener5;

/**
 * The hearing history of one case (extra "idPerkara"), a page of pageSize hearings at a time,
 * with pull-to-refresh.
 */
public class SidangReloader extends BaseActivity {
    public int rowNumber = 0;
    public int pageSize = 10;
    /**
     * Start of the next page; reload resets it to 0, and otherwise it changes only through
     * setOffset.
     */
    public int offset = 0;
    /**
     * Nothing in this class reads it; the listeners read and write it through isLoading and
     * setLoading.
     */
    public boolean loading = false;
    /**
     * Passed with every request in queue; after a "Refresh" reload it stays true until the next
     * onResume.
     */
    public boolean refresh = false;
    public String caseId;
    /**
     * Empty until reload runs, so a url() built before that has no case segment.
     */
    public String path = "";
    /**
     * Part of every request key, placed after the court id.
     */
    public String TAG = "RiwayatSidang";
    /**
     * Null until setItems assigns a list.
     */
    public List<DetailData> items;
    public NotificationListAdapter adapter;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public SwipeRefreshLayout swipeRefresh;
    public ConnectivityManager connectivityManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sidang_reloader);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Null when the intent has no "idPerkara" extra, and path then ends in "null".
        caseId = getIntent().getStringExtra("idPerkara");
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        ((TextView) findViewById(R.id.rec_log_top_info_text)).setText(getString(R.string.riwayat_sidang));
        swipeRefresh = findViewById(R.id.rec_one_swiperefresh);
        recyclerView = findViewById(R.id.rec_log_recycler);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new PaginationScrollListener(this));
        // The adapter is built with the page size.
        adapter = new NotificationListAdapter(pageSize);
        recyclerView.setAdapter(adapter);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshListener5(this));
        // Any mode other than "Refresh" leaves the refresh flag unchanged.
        reload("FirstLoad");
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so refresh is true only for requests queued
        // between a "Refresh" reload and the next resume.
        refresh = false;
    }

    /** The first page; "Refresh" drops the cached answers. */
    public void reload(String mode) {
        // The error lambda below stops the spinner; on success the listener receives the mode
        // string.
        swipeRefresh.setRefreshing(true);
        if (mode.equals("Refresh")) {
            refresh = true;
        }
        // Reset before url() is called, so the first page always starts at 0: for caseId "12" the
        // URL ends "perkara_detail/jadwal_sidang/12/0/10".
        offset = 0;
        path = "jadwal_sidang/" + caseId;
        // The key becomes court id + "RiwayatSidang" + "ItemAwaljadwal_sidang/12" once queue adds
        // its prefix.
        queue(new BaseRequest(url(), new PerkaraListResponseListener(this, mode), error -> swipeRefresh.setRefreshing(false)), "ItemAwal" + path);
    }

    /** The next page, from offset. */
    public static void reload(SidangReloader reloader) {
        reloader.queue(new BaseRequest(reloader.url(), new ItemsLoadListener(reloader), new ResponseErrorListener(reloader)),
                "ItemBerikutnya" + reloader.path + reloader.offset + reloader.pageSize);
    }

    public final String url() {
        return ServerConfig.getApiUrl() + "perkara_detail/" + path + "/" + offset + "/" + pageSize;
    }

    public final void queue(Request<JSONArray> request, String key) {
        // Every request of this screen gets the same retry settings.
        request.setRetryPolicy(new RetryPolicy(10000, 10, 1.0f));
        RequestManager.getInstance(this).addToRequestQueue(request, ServerConfig.getCourtId() + TAG + key, refresh);
    }

    /**
     * One hearing as NotificationListAdapter shows it (DetailData: case id, date, title, agenda,
     * reason of adjournment); a row missing a field is skipped.
     */
    public static void addItem(SidangReloader reloader, JSONObject json, int number) {
        // A missing field makes getString throw, and the row is dropped by the empty catch. The
        // date line is the formatted tgl_sidang, a space, then jam_sidang. The title is the
        // sidang_ke_upper text plus the number, so number 3 gives that text followed by " 3".
        try {
            reloader.items.add(new DetailData(
                    json.getString("perkara_id"),
                    FormatUtils.formatDate(json.getString("tgl_sidang")) + " " + json.getString("jam_sidang"),
                    reloader.getString(R.string.sidang_ke_upper) + " " + number,
                    json.getString("agenda_sidang"),
                    json.getString("alasan_ditunda")));
        } catch (Exception e) {
        }
    }

    public static List<DetailData> setItems(SidangReloader reloader, List<DetailData> items) {
        return reloader.items = items;
    }

    public static List<DetailData> getItems(SidangReloader reloader) {
        return reloader.items;
    }

    public static NotificationListAdapter setAdapter(SidangReloader reloader, NotificationListAdapter adapter) {
        return reloader.adapter = adapter;
    }

    public static NotificationListAdapter getAdapter(SidangReloader reloader) {
        return reloader.adapter;
    }

    public static int getPageSize(SidangReloader reloader) {
        return reloader.pageSize;
    }

    public static int getOffset(SidangReloader reloader) {
        return reloader.offset;
    }

    public static int setOffset(SidangReloader reloader, int offset) {
        return reloader.offset = offset;
    }

    public static boolean isLoading(SidangReloader reloader) {
        return reloader.loading;
    }

    public static boolean setLoading(SidangReloader reloader, boolean loading) {
        return reloader.loading = loading;
    }

    public static RecyclerView getRecyclerView(SidangReloader reloader) {
        return reloader.recyclerView;
    }

    public static LinearLayoutManager getLayoutManager(SidangReloader reloader) {
        return reloader.layoutManager;
    }

    public static SwipeRefreshLayout getSwipeRefresh(SidangReloader reloader) {
        return reloader.swipeRefresh;
    }

    public static ConnectivityManager getConnectivityManager(SidangReloader reloader) {
        return reloader.connectivityManager;
    }
}
