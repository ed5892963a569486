/*
 * Shows the verdicts of the user's cases, pageSize rows at a time. onActivityCreated builds the
 * request path from the saved settings, wires the scroll, refresh and search listeners and loads
 * the first page through loadData. Later pages come from loadMore when the scroll listener reaches
 * the end. Both go through queue, which tags each request and hands on the refreshing flag.
 * offset, loading and the adapter are shared by the scroll listener, the page callbacks and the
 * listener classes, which reach them through the static accessors.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melmenex.sippmext.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The verdicts of the logged-in user's cases (the lawyer's or the party's), a page at a time, with
 * pull-to-refresh and the toolbar filter. A row opens its case.
 */
public class ItemNetworkHost extends BaseFragment {
    /**
     * Set in onAttach and used from onActivityCreated on.
     */
    public Context context;
    public ConnectivityManager connectivityManager;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public TextView infoText;
    public ResultsAdapter adapter;
    /**
     * Holds only the rows of the page being parsed; addNextPage starts a new list for each page.
     */
    public List<ListItem> items = new ArrayList<>();
    public String TAG = "PutusanKu";
    /**
     * The two saved settings joined by a slash; part of both the URL and the request tag.
     */
    public String requestPath = "";
    /**
     * Start row of the next request; each page that arrives moves it by pageSize.
     */
    public int offset = 0;
    public int pageSize = 10;
    /**
     * True while a next page is on its way, so further scroll events queue nothing; addNextPage
     * and loadData clear it.
     */
    public boolean loading = false;
    public boolean canLoadMore = true;
    public boolean searched = true;
    /**
     * Set by a "Refresh" load and cleared on resume; queue hands it on with every request, later
     * pages included.
     */
    public boolean refreshing = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.notification_template_rec_log, container, false);
        swipeRefresh = view.findViewById(R.id.rec_one_swiperefresh);
        infoText = view.findViewById(R.id.rec_log_top_info_text);
        recyclerView = view.findViewById(R.id.rec_log_recycler);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        SharedPreferences settings = context.getSharedPreferences("mySettingsSIPPMExt", Context.MODE_PRIVATE);
        requestPath = settings.getString("jabatan", "") + "/" + settings.getString("id_jabatan", "");
        infoText.setText(getString(R.string.top_info_tab_layout_11));
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // The next page once the loading row shows, unless the rows are filtered or all in.
                int last = layoutManager.findLastVisibleItemPosition();
                // With pageSize 10 and 11 adapter rows, the last index 10 must be visible and 10
                // >= 10 holds; a first page of fewer rows never pages on.
                if (!loading && adapter.loading && !adapter.isEndReached() && last >= adapter.getItemCount() - 1
                        && adapter.getItemCount() - 1 >= pageSize) {
                    // Set before the request so no duplicate request is sent for the same offset.
                    loading = true;
                    loadMore();
                }
            }
        });
        adapter = new ResultsAdapter(context, pageSize);
        recyclerView.setAdapter(adapter);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshListener3(this));
        // The search filter is wired only when the host is MainScreenActivity.
        if (context instanceof MainScreenActivity) {
            ((MainScreenActivity) context).setTabFilterListener(new SearchListener(this));
        }
        loadData("FirstLoad");
    }

    @Override
    public void onResume() {
        super.onResume();
        searched = true;
        refreshing = false;
    }

    public String url() {
        // With offset 20 the URL ends in "/0/20/10".
        return ServerConfig.getApiUrl() + "putusan/" + requestPath + "/0/" + offset + "/" + pageSize;
    }

    /** The first page; "Refresh" drops the cached answers. */
    public void loadData(String mode) {
        swipeRefresh.setRefreshing(true);
        if (mode.equals("Refresh")) {
            refreshing = true;
        }
        // Restarts paging from row 0 and clears loading so scrolling can fetch again.
        offset = 0;
        loading = false;
        queue(new LowPriorityRequest4(this, url(), new CaseListCallback(this, mode), new ItemErrorListener3(this)), "ItemAwal");
    }

    public void loadMore() {
        // The offset in the key gives each page its own tag, such as "ItemBerikutnya20"; offset
        // only moves once the page arrives.
        queue(new LowPriorityRequest4(this, url(), (Listeners.ResponseListener<JSONArray>) this::addNextPage, new ItemNetworkErrorListener(this)), "ItemBerikutnya" + offset);
    }

    public void queue(Request<JSONArray> request, String key) {
        request.setRetryPolicy(new RetryPolicy(10000, 10, 1f));
        // Court id and requestPath in the tag keep requests of another court or position apart.
        String tag = ServerConfig.getCourtId() + TAG + key + requestPath;
        RequestManager.getInstance(context).addToRequestQueue(request, tag, refreshing);
    }

    /** Appends a page; a short page is the last one. */
    public void addNextPage(JSONArray response) {
        loading = false;
        items = new ArrayList<>();
        try {
            for (int i = 0; i < response.length(); i++) {
                addItem(response.getJSONObject(i));
            }
        } catch (JSONException ignored) {
        }
        adapter.addItems(items);
        offset += pageSize;
        // With pageSize 10, a page of 7 rows switches off the adapter's loading state; exactly 10
        // leaves it on, so one more request may return nothing.
        if (response.length() < pageSize) {
            adapter.setLoading(false);
        }
    }

    /**
     * One verdict: the case number, type, parties and judges, the verdict's date and whether its
     * document is uploaded (status_putusan); a row missing a field is skipped.
     */
    public void addItem(JSONObject row) {
        try {
            // Unused fields of ListItem are filled with empty strings.
            items.add(new ListItem(row.getInt("perkara_id"), row.getString("jenis_perkara"), "",
                    row.getString("status_putusan"), row.getString("pihak1"), row.getString("majelis_hakim"),
                    row.getString("pihak2"), row.getString("no_perkara"), "", "", "", "", "",
                    row.getString("tgl_putusan"), "", ""));
        } catch (JSONException ignored) {
        }
    }

    /**
     * These static accessors let the listener classes read and change the fragment's state; each
     * setter returns the value it stored.
     */
    public static List<ListItem> setItems(ItemNetworkHost host, List<ListItem> items) {
        return host.items = items;
    }

    public static List<ListItem> getItems(ItemNetworkHost host) {
        return host.items;
    }

    public static void addItem(ItemNetworkHost host, JSONObject row) {
        host.addItem(row);
    }

    public static boolean canLoadMore(ItemNetworkHost host) {
        return host.canLoadMore;
    }

    public static boolean setCanLoadMore(ItemNetworkHost host, boolean canLoadMore) {
        return host.canLoadMore = canLoadMore;
    }

    public static ResultsAdapter setAdapter(ItemNetworkHost host, ResultsAdapter adapter) {
        return host.adapter = adapter;
    }

    public static ResultsAdapter getAdapter(ItemNetworkHost host) {
        return host.adapter;
    }

    public static RecyclerView getRecyclerView(ItemNetworkHost host) {
        return host.recyclerView;
    }

    public static int getPageSize(ItemNetworkHost host) {
        return host.pageSize;
    }

    public static int getOffset(ItemNetworkHost host) {
        return host.offset;
    }

    public static int setOffset(ItemNetworkHost host, int offset) {
        return host.offset = offset;
    }

    public static TextView getInfoText(ItemNetworkHost host) {
        return host.infoText;
    }

    public static SwipeRefreshLayout getSwipeRefresh(ItemNetworkHost host) {
        return host.swipeRefresh;
    }

    public static boolean isSearched(ItemNetworkHost host) {
        return host.searched;
    }

    public static boolean setSearched(ItemNetworkHost host, boolean searched) {
        return host.searched = searched;
    }

    public static ConnectivityManager getConnectivityManager(ItemNetworkHost host) {
        return host.connectivityManager;
    }

    public static Context getContext(ItemNetworkHost host) {
        return host.context;
    }

    public static Context getHostContext(ItemNetworkHost host) {
        return host.context;
    }
}
