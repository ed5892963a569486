/*
 * Pages through one party's cases. onCreate reads the party, wires the views and the scroll,
 * search and refresh listeners, and calls reload("FirstLoad"). reload resets offset and path, then
 * queues two requests built by url: flag "1" for the count, answered by showTotal, and flag "0"
 * for the first page, answered by ListResponseListener2. The static reload(NetworkActivity) queues
 * the next page at the current offset; addNextPage answers it by appending rows and moving offset
 * on by pageSize. The listeners share items, adapter, offset, apiLoading and the views through the
 * static accessors.
 */
package com.melmenex.sippmext.feature.service.info.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melmenex.sippmext.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseActivity;
import unnamed.CaseItem;
import unnamed.FormatUtils;
import unnamed.ListResponseListener2;
import unnamed.Listeners;
import unnamed.LoadMoreScrollListener2;
import unnamed.NetworkErrorListener7;
import unnamed.NormalPriorityRequest7;
import unnamed.PriorityRequest2;
import unnamed.PriorityRequest3;
import unnamed.RefreshListErrorListener;
import unnamed.RefreshListener6;
import unnamed.Request;
import unnamed.RequestManager;
import unnamed.ResultListAdapter;
import unnamed.RetryPolicy;
import unnamed.SearchQueryListener;
import unnamed.ServerConfig;

/**
 * The cases of one party (extra "pihak") in every court, numbered, a page of pageSize at a time,
 * with their count, pull-to-refresh and a search field that narrows the shown rows.
 */
public class NetworkActivity extends BaseActivity {
    /**
     * Running row number across pages; addNextPage adds one for each JSON row it reads, and reload
     * does not reset it.
     */
    public int itemNumber = 0;
    public int pageSize = 10;
    /**
     * Offset sent in the URL; reload sets it to 0, and addNextPage raises it by pageSize after
     * each page.
     */
    public int offset = 0;
    /**
     * reload and addNextPage set it back to false; the listeners read and set it through
     * isApiLoading and setApiLoading.
     */
    public boolean apiLoading = false;
    /**
     * True only between a "Refresh" reload and the next onResume; while it is true, every request
     * queue sends passes it on, next pages included.
     */
    public boolean refresh = false;
    public String party;
    /**
     * Empty until reload sets it to "perkara_pihak/" plus the party, so url and queue rely on
     * reload having run.
     */
    public String path = "";
    public String TAG = "PerkaraPihak";
    public List<CaseItem> items = new ArrayList<>();
    public ResultListAdapter adapter;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ProgressBar progressBar;
    public TextView infoText;
    public ConnectivityManager connectivityManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.perkara_pihak);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        party = getIntent().getStringExtra("pihak");
        setTitle(party);
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        infoText = findViewById(R.id.rec_log_top_info_text);
        infoText.setText(getString(R.string.perkara_pihak_info, party));
        progressBar = findViewById(R.id.perkara_pihak_progress);
        swipeRefreshLayout = findViewById(R.id.rec_one_swiperefresh);
        recyclerView = findViewById(R.id.rec_log_recycler);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new LoadMoreScrollListener2(this));
        adapter = new ResultListAdapter(pageSize);
        recyclerView.setAdapter(adapter);
        SearchView searchView = findViewById(R.id.perkara_pihak_search);
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener6(this));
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
        // Clears the refresh flag, so requests queued after the screen returns no longer pass
        // true.
        refresh = false;
    }

    /** The count and the first page; "Refresh" drops the cached answers. */
    public void reload(String mode) {
        if (mode.equals("Refresh")) {
            refresh = true;
        } else {
            // The centre progress bar shows only on a non-refresh load; a refresh shows just the
            // swipe spinner.
            progressBar.setVisibility(View.VISIBLE);
        }
        swipeRefreshLayout.setRefreshing(true);
        offset = 0;
        apiLoading = false;
        path = "perkara_pihak/" + party;
        // Both requests go out at offset 0 with the same path, so their tags differ only by the
        // key "Total" or "ItemAwal".
        queue(new NormalPriorityRequest7(this, url("1"), (Listeners.ResponseListener<String>) this::showTotal, new NetworkErrorListener7(this)), "Total");
        queue(new PriorityRequest2(this, url("0"), new ListResponseListener2(this), new RefreshListErrorListener(this)), "ItemAwal");
    }

    /** The next page, from offset. */
    public static void reload(NetworkActivity activity) {
        activity.queue(new PriorityRequest3(activity, activity.url("0"), (Listeners.ResponseListener<JSONArray>) activity::addNextPage, new RefreshListErrorListener(activity)),
                "ItemBerikutnya" + activity.offset + activity.pageSize);
    }

    public final String url(String flag) {
        // Example: party "A", offset 20, pageSize 10 and flag "0" give the API URL plus
        // "perkara/perkara_pihak/A/0/20/10".
        return ServerConfig.getApiUrl() + "perkara/" + path + "/" + flag + "/" + offset + "/" + pageSize;
    }

    public final void queue(Request<?> request, String key) {
        request.setRetryPolicy(new RetryPolicy(10000, 10, 1.0f));
        // The tag is the court id, "PerkaraPihak", the key and the path, so each party and each
        // page key gets its own tag.
        String tag = ServerConfig.getCourtId() + TAG + key + path;
        RequestManager.getInstance(this).addToRequestQueue(request, tag, refresh);
    }

    /** The number of the party's cases; a body that is no number leaves the header as it was. */
    public void showTotal(String response) {
        try {
            // Example: the body " 37\n" trims to "37" and shows 37 together with the party's name.
            infoText.setText(getString(R.string.perkara_pihak_total, Integer.parseInt(response.trim()), party));
        } catch (NumberFormatException ignored) {
        }
    }

    /** Appends a page, numbering on from the rows shown; a short page is the last one. */
    public void addNextPage(JSONArray response) {
        apiLoading = false;
        // A fresh list for this page only, because adapter.addItems should get just the new rows;
        // addJsonItem appends to this field.
        items = new ArrayList<>();
        try {
            for (int i = 0; i < response.length(); i++) {
                // The number rises before the row is parsed, so a row that addJsonItem skips still
                // uses up a number.
                itemNumber += 1;
                addJsonItem(this, response.getJSONObject(i), itemNumber);
            }
        } catch (JSONException ignored) {
        }
        adapter.addItems(items);
        // offset moves on by a full page even when fewer rows came back.
        offset += pageSize;
        // Example with pageSize 10: a page of 4 rows ends loading. A page of exactly 10 keeps
        // loading on, and if the next request returns 0 rows, that page ends it.
        if (response.length() < pageSize) {
            adapter.setLoading(false);
        }
    }

    /** One case: its number, type, stage, the party as the court lists it and the court; a row missing a field is skipped. */
    public static void addJsonItem(NetworkActivity activity, JSONObject json, int number) {
        try {
            activity.items.add(new CaseItem(json.getString("perkara_id"), json.getString("no_perkara"),
                    FormatUtils.formatDate(json.getString("tgl_pendaftaran")), json.getString("jenis_perkara"),
                    json.getString("tahapan"), number + ". " + json.getString("no_perkara"),
                    json.getString("pihak"), json.getString("pengadilan")));
        } catch (JSONException ignored) {
        }
    }

    /**
     * The setters return the value they store, like an assignment expression.
     */
    public static List<CaseItem> setItems(NetworkActivity activity, List<CaseItem> items) {
        return activity.items = items;
    }

    public static List<CaseItem> getItems(NetworkActivity activity) {
        return activity.items;
    }

    public static ResultListAdapter setAdapter(NetworkActivity activity, ResultListAdapter adapter) {
        return activity.adapter = adapter;
    }

    public static ResultListAdapter getAdapter(NetworkActivity activity) {
        return activity.adapter;
    }

    public static int getPageSize(NetworkActivity activity) {
        return activity.pageSize;
    }

    public static int getOffset(NetworkActivity activity) {
        return activity.offset;
    }

    public static int setOffset(NetworkActivity activity, int offset) {
        return activity.offset = offset;
    }

    public static RecyclerView getRecyclerView(NetworkActivity activity) {
        return activity.recyclerView;
    }

    public static LinearLayoutManager getLayoutManager(NetworkActivity activity) {
        return activity.layoutManager;
    }

    public static boolean isApiLoading(NetworkActivity activity) {
        return activity.apiLoading;
    }

    public static boolean setApiLoading(NetworkActivity activity, boolean loading) {
        return activity.apiLoading = loading;
    }

    public static ProgressBar getProgressBar(NetworkActivity activity) {
        return activity.progressBar;
    }

    public static SwipeRefreshLayout getSwipeRefresh(NetworkActivity activity) {
        return activity.swipeRefreshLayout;
    }

    public static ConnectivityManager getConnectivityManager(NetworkActivity activity) {
        return activity.connectivityManager;
    }
}
