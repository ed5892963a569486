/*
 * Fragment that shows today's hearing queue of the configured court as a paged list.
 * onActivityCreated wires the list, the Controller scroll listener, pull-to-refresh and the tab
 * search listener, then calls load. load sends two requests: flag 1, whose answer goes to
 * TotalCountCallback, and flag 0, whose rows showFirstPage shows. Later pages come from loadMore,
 * which is reached through the static update helper. showNextPage appends rows, moves offset on by
 * the rows parsed, and drops the loading row once the adapter holds total rows.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.melmenex.sippmext.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The third page of the hearing schedule: today's hearing queue (antrian) of the court, in queue
 * order, page by page, with its count on the badge of tab 2. Like the other two pages it asks for
 * persidangan/antrian/{date}/1/... (the count) and /0/{offset}/{pageSize} (the rows).
 */
public class ControllerHelper extends BaseFragment {
    public Context context;
    public ConnectivityManager connectivityManager;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public ItemListAdapter adapter;
    /**
     * Replaced by a new list for every page, so it holds only the last page received.
     */
    public List<ListItem> items = new ArrayList<>();
    public TextView infoText;
    public TextView totalText;
    public View totalBadge;
    public String courtId;
    public String date;
    public String TAG = "Antrian-Sidang";
    /**
     * Stays 0 until setTotal runs; at 0 the check in showNextPage always passes, so the loading
     * row goes after the first page.
     */
    public int total = 0;
    public int offset = 0;
    public int pageSize = 10;
    public boolean loading = false;
    /**
     * Set true on every resume; otherwise it changes only through isSearching and setSearching.
     */
    public boolean searching = true;
    /**
     * Created at field initialisation with this fragment and handed to MainScreenActivity in
     * onActivityCreated.
     */
    public TabFilterListener searchListener = new SearchFilterListener(this);

    public static LinearLayoutManager getLayoutManager(ControllerHelper helper) {
        return helper.layoutManager;
    }

    /**
     * Returns the same adapter as getAdapter.
     */
    public static ItemListAdapter getLoadState(ControllerHelper helper) {
        return helper.adapter;
    }

    public static ItemListAdapter getAdapter(ControllerHelper helper) {
        return helper.adapter;
    }

    public static boolean isLoading(ControllerHelper helper) {
        return helper.loading;
    }

    public static boolean setLoading(ControllerHelper helper, boolean loading) {
        return helper.loading = loading;
    }

    public static int getPageSize(ControllerHelper helper) {
        return helper.pageSize;
    }

    public static void update(ControllerHelper helper) {
        helper.loadMore();
    }

    public static int getTotal(ControllerHelper helper) {
        return helper.total;
    }

    public static int setTotal(ControllerHelper helper, int total) {
        return helper.total = total;
    }

    public static TextView getTotalText(ControllerHelper helper) {
        return helper.totalText;
    }

    public static View getTotalBadge(ControllerHelper helper) {
        return helper.totalBadge;
    }

    public static ConnectivityManager getConnectivityManager(ControllerHelper helper) {
        return helper.connectivityManager;
    }

    public static Context getHostContext(ControllerHelper helper) {
        return helper.context;
    }

    public static boolean isSearching(ControllerHelper helper) {
        return helper.searching;
    }

    public static boolean setSearching(ControllerHelper helper, boolean searching) {
        return helper.searching = searching;
    }

    public static TextView getInfoText(ControllerHelper helper) {
        return helper.infoText;
    }

    public static SwipeRefreshLayout getSwipeRefresh(ControllerHelper helper) {
        return helper.swipeRefresh;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.notification_template_rec_log, container, false);
        // Tab 2 of the parent TwoTabFragment holds the badge; with no parent or no custom view,
        // totalText and totalBadge stay null.
        TabLayout.Tab tab = getParentFragment() == null ? null : ((TwoTabFragment) getParentFragment()).getTabLayout().getTabAt(2);
        if (tab != null && tab.getCustomView() != null) {
            totalText = tab.getCustomView().findViewById(R.id.badge);
            totalBadge = tab.getCustomView().findViewById(R.id.badgeCotainer);
        }
        swipeRefresh = view.findViewById(R.id.rec_one_swiperefresh);
        infoText = view.findViewById(R.id.rec_log_top_info_text);
        recyclerView = view.findViewById(R.id.rec_log_recycler);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        courtId = ServerConfig.getCourtId();
        // Taken once here, so the fragment keeps asking for the same day for as long as it lives.
        date = FormatUtils.getTodayDate();
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerDecoration(context, 1, 80));
        recyclerView.addOnScrollListener(new Controller(this));
        adapter = new ItemListAdapter(context, pageSize);
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh reloads with refresh true; the first load below uses false.
        swipeRefresh.setOnRefreshListener(() -> load(true));
        // The search listener is registered only when the host is a MainScreenActivity.
        if (context instanceof MainScreenActivity) {
            ((MainScreenActivity) context).setTabFilterListener(searchListener);
        }
        load(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        searching = true;
    }

    public String url(String flag) {
        // With flag "0", offset 20 and page size 10 the URL ends in the date followed by
        // "/0/20/10".
        return ServerConfig.getApiUrl() + "persidangan/antrian/" + date + "/" + flag + "/" + offset + "/" + pageSize;
    }

    /** A refresh drops the cached answers first. */
    public void queue(Request<?> request, String tag, boolean refresh) {
        // All requests of this fragment share these retry settings.
        request.setRetryPolicy(new RetryPolicy(10000, 10, 1f));
        RequestManager.getInstance(context).addToRequestQueue(request, tag, refresh);
    }

    /** Asks for the count and the first page again. */
    public void load(final boolean refresh) {
        swipeRefresh.setRefreshing(true);
        // Reset before both URLs are built, so the count and the first page are both asked for at
        // offset 0.
        offset = 0;
        // The count and the first page have separate keys, and each key holds the date, so every
        // day has its own entries.
        queue(new NormalPriorityTask(this, url("1"), new TotalCountCallback(this), new ParsingFailureListener(this)),
                courtId + TAG + "Total" + date, refresh);
        queue(new BaseRequest(url("0"), this::showFirstPage, new ItemErrorListener2(this)),
                courtId + TAG + "ItemAwal" + date, refresh);
    }

    public void loadMore() {
        // On failure the lambda clears loading and shows a toast. Next pages always pass refresh
        // false. The key also holds offset and pageSize, so offset 10 adds "1010" after the date.
        queue(new BaseRequest(url("0"), this::showNextPage, error -> { loading = false; showError(R.string.gagal_parsing_item_berikutnya); }),
                courtId + TAG + "ItemBerikutnya" + date + offset + pageSize, false);
    }

    /** A new list with the first page, or the no-queue message for an empty day. */
    public void showFirstPage(JSONArray response) {
        swipeRefresh.setRefreshing(false);
        // A new adapter replaces the old one, so a reload drops earlier pages instead of adding to
        // them.
        adapter = new ItemListAdapter(context, pageSize);
        recyclerView.setAdapter(adapter);
        // For an empty day only the message changes; offset stays 0 and the new adapter stays
        // empty.
        if (response.length() == 0) {
            infoText.setText(getString(R.string.pesan_antrian) + " " + FormatUtils.formatDate(date));
            return;
        }
        infoText.setText(getString(R.string.top_info_antrian) + " " + FormatUtils.formatDate(date));
        showNextPage(response);
    }

    /** Appends a page; the loading row goes once every queued hearing is listed. */
    public void showNextPage(JSONArray response) {
        loading = false;
        try {
            // A JSONException stops the loop, but the rows read before it are still added below.
            items = new ArrayList<>();
            for (int i = 0; i < response.length(); i++) {
                addItem(response.getJSONObject(i));
            }
        } catch (JSONException ignored) {
        }
        adapter.addItems(items);
        // Moves on by the rows parsed: offset 10 with 10 valid rows becomes 20, while a page that
        // fails after 7 rows gives 17.
        offset += items.size();
        // With total 23, pages of 10, 10 and 3 bring the adapter to 23 rows and the loading row is
        // removed.
        if (ItemListAdapter.getItems(adapter).size() >= total) {
            adapter.setLoading(false);
        }
    }

    /**
     * One queued hearing: no_antrian, nomor_perkara, jenis_perkara, status_antrian, agenda,
     * ruangan ("null" when not set) and the parties, hidden when pihak_dipublikasikan is "T".
     */
    public void addItem(JSONObject row) throws JSONException {
        boolean hidden = row.getString("pihak_dipublikasikan").equals("T");
        // Compares with the text "null", and a room with that value shows the tidak_ditentukan
        // string.
        String room = row.getString("ruangan").equals("null") ? getString(R.string.tidak_ditentukan) : row.getString("ruangan");
        // no_antrian goes in both as an int and as text; the empty strings fill slots of ListItem
        // that this page does not use.
        items.add(new ListItem(row.getInt("no_antrian"), row.getString("jenis_perkara"), row.getString("no_antrian"),
                row.getString("status_antrian"), hidden ? getString(R.string.tidak_dipublikasikan) : row.getString("pihak1_text"),
                row.getString("agenda"), hidden ? getString(R.string.tidak_dipublikasikan) : row.getString("pihak2_text"),
                row.getString("nomor_perkara"), "", "", room, "", "", "", "", ""));
    }

    /** A failed page: a parse error while the device is online, else a connection error. */
    public void showError(int parseMessage) {
        swipeRefresh.setRefreshing(false);
        NetworkInfo network = connectivityManager.getActiveNetworkInfo();
        // Online needs a network that is both available and connected; with no active network the
        // connection message is shown.
        boolean online = network != null && network.isAvailable() && network.isConnected();
        Toast.makeText(context, getString(online ? parseMessage : R.string.error_koneksi), Toast.LENGTH_LONG).show();
    }
}
