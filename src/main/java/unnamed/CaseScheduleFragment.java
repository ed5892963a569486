/*
 * Shows a paged list of hearing schedules in the first tab of a TwoTabFragment, reading from one
 * of two endpoint prefixes chosen by the stored court name. Setup is spread over onAttach
 * (context), onCreateView (views and tab badge) and onActivityCreated (endpoint, adapter,
 * listeners, first load), and each step depends on the one before it. fetchCases queues two
 * requests under one requestKey, a total-count request and a first-page item request, and loadMore
 * queues the next page for that same key at the current offset. The static get/set pairs expose
 * the shared paging state (offset, loadLimit, loading, items, adapter) to any code that holds a
 * fragment reference.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melmenex.sippmext.R;
import com.melmenex.sippmext.main.HostActivity;
import com.melmenex.sippmext.login.LoginActivity;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CaseScheduleFragment extends BaseFragment {

    public SwipeRefreshLayout swipeRefresh;

    public RecyclerView recyclerView;
    public ListAdapter2 adapter;
    public LinearLayoutManager layoutManager;

    public TextView topInfoText;

    public TabLayout.Tab tab;
    public View customView;
    public TextView badgeView;
    public View badgeContainer;

    public Context context;
    /**
     * Holds the court id from ServerConfig, which is put in front of every request queue tag so
     * that tags differ between courts.
     */
    public String requestPrefix;
    /**
     * Holds js_pidana/ or js_gugatan/, set in onActivityCreated, and forms the first part of every
     * requestKey.
     */
    public String pathPrefix;
    public String courtName;
    public String courtType;
    /**
     * Starts as today's date, and any non-empty date passed to fetchCases replaces it.
     */
    public String date;
    public String filterDate;
    /**
     * Used in place of the date only for loads whose source is Refresh, and only when it is
     * non-empty.
     */
    public String searchQuery = "";

    /**
     * Starts at one page and caps how far loadMore counts; setLoadLimit replaces it.
     */
    public int loadLimit = 10;
    public int pageSize = 10;
    /**
     * The start index sent in every URL. reload resets it to 0, fetchCases and loadMore only read
     * it, and setOffset is the only other writer.
     */
    public int offset = 0;
    /**
     * Holds the path plus date or query of the latest fetchCases; loadMore pages under this same
     * key.
     */
    public String requestKey = "";
    public boolean loading = false;
    public List<ItemModel> items;

    public String TAG = "JS-Pidana-Gugatan";

    public boolean active = true;
    public boolean resumed = true;
    /**
     * Set true by a Refresh load. While it is true, every request, including loadMore pages, goes
     * through the three-argument addToRequestQueue, until a fetchCases with another source clears
     * it.
     */
    public boolean refreshing = false;

    public ConnectivityManager connectivityManager;

    public RecyclerView.OnScrollListener scrollListener = new LoadMoreScrollListener3(CaseScheduleFragment.this);

    public TabFilterListener eventListener = new SearchFilterListener3(this);

    /**
     * Each static accessor reads or writes one field through a fragment reference, and each setter
     * returns the value it stored.
     */
    public static LinearLayoutManager getLayoutManager(CaseScheduleFragment fragment) {
        return fragment.layoutManager;
    }

    public static ListAdapter2 getAdapter(CaseScheduleFragment fragment) {
        return fragment.adapter;
    }

    public static ListAdapter2 setAdapter(CaseScheduleFragment fragment, ListAdapter2 adapter) {
        return fragment.adapter = adapter;
    }

    public static boolean isLoading(CaseScheduleFragment fragment) {
        return fragment.loading;
    }

    public static boolean setLoading(CaseScheduleFragment fragment, boolean loading) {
        return fragment.loading = loading;
    }

    public static int getPageSize(CaseScheduleFragment fragment) {
        return fragment.pageSize;
    }

    /**
     * Queues the next page through loadMore; it neither resets offset nor rebuilds requestKey.
     */
    public static void refresh(CaseScheduleFragment fragment) {
        fragment.loadMore();
    }

    public static int getLoadLimit(CaseScheduleFragment fragment) {
        return fragment.loadLimit;
    }

    public static int setLoadLimit(CaseScheduleFragment fragment, int loadLimit) {
        return fragment.loadLimit = loadLimit;
    }

    public static TextView getBadgeView(CaseScheduleFragment fragment) {
        return fragment.badgeView;
    }

    public static View getBadgeContainer(CaseScheduleFragment fragment) {
        return fragment.badgeContainer;
    }

    public static List<ItemModel> getItems(CaseScheduleFragment fragment) {
        return fragment.items;
    }

    public static List<ItemModel> setItems(CaseScheduleFragment fragment, List<ItemModel> items) {
        return fragment.items = items;
    }

    /**
     * Forwards to addCase, which drops a malformed object without reporting it.
     */
    public static void addCaseItem(CaseScheduleFragment fragment, JSONObject item) {
        fragment.addCase(item);
    }

    public static boolean isResumed(CaseScheduleFragment fragment) {
        return fragment.resumed;
    }

    public static boolean setResumed(CaseScheduleFragment fragment, boolean resumed) {
        return fragment.resumed = resumed;
    }

    public static boolean isActive(CaseScheduleFragment fragment) {
        return fragment.active;
    }

    public static boolean setActive(CaseScheduleFragment fragment, boolean active) {
        return fragment.active = active;
    }

    public static RecyclerView getRecyclerView(CaseScheduleFragment fragment) {
        return fragment.recyclerView;
    }

    public static SwipeRefreshLayout getSwipeRefresh(CaseScheduleFragment fragment) {
        return fragment.swipeRefresh;
    }

    public static TextView getTopInfoText(CaseScheduleFragment fragment) {
        return fragment.topInfoText;
    }

    public static Context getContext(CaseScheduleFragment fragment) {
        return fragment.context;
    }

    public static ConnectivityManager getConnectivityManager(CaseScheduleFragment fragment) {
        return fragment.connectivityManager;
    }

    public static String getCourtType(CaseScheduleFragment fragment) {
        return fragment.courtType;
    }

    public static String getDate(CaseScheduleFragment fragment) {
        return fragment.date;
    }

    public static String getFilterDate(CaseScheduleFragment fragment) {
        return fragment.filterDate;
    }

    public static String setFilterDate(CaseScheduleFragment fragment, String filterDate) {
        return fragment.filterDate = filterDate;
    }

    public static String getSearchQuery(CaseScheduleFragment fragment) {
        return fragment.searchQuery;
    }

    public static String setSearchQuery(CaseScheduleFragment fragment, String searchQuery) {
        return fragment.searchQuery = searchQuery;
    }

    public static int getOffset(CaseScheduleFragment fragment) {
        return fragment.offset;
    }

    public static int setOffset(CaseScheduleFragment fragment, int offset) {
        return fragment.offset = offset;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views looked up here are used in onActivityCreated, so this must run before it.
        View view = inflater.inflate(R.layout.notification_template_rec_log, container,false);

        // The parent is cast to TwoTabFragment and tab 0 holds the badge. With no parent, or a tab
        // without a custom view, badgeView and badgeContainer stay null.
        if (getParentFragment() != null) {
            tab = ((TwoTabFragment) getParentFragment()).getTabLayout().getTabAt(0);
        }

        if (tab != null) customView = tab.getCustomView();
        if (customView != null) {
            badgeView = (TextView) customView.findViewById(R.id.badge);
            badgeContainer = customView.findViewById(R.id.badgeCotainer);
        }

        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.rec_one_swiperefresh);

        topInfoText = (TextView) view.findViewById(R.id.rec_log_top_info_text);

        recyclerView = (RecyclerView) view.findViewById(R.id.rec_log_recycler);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The fragment lifecycle calls onAttach before onCreateView, so context is set before
        // onActivityCreated needs it for services, preferences and the request queue.
        this.context = context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);

        SharedPreferences preferenceMan = this.context.getSharedPreferences("mySettingsSIPPMExt", Context.MODE_PRIVATE);
        requestPrefix = ServerConfig.getCourtId();

        // If the pengadilan setting is absent the name is empty, so courtType is empty and the
        // js_gugatan/ prefix is used.
        courtName = preferenceMan.getString("pengadilan", "");
        String pn = "PN";
        // The first two characters of the stored court name pick the endpoint; a null name or one
        // shorter than two characters leaves courtType empty, which selects the non-PN endpoint.
        this.courtType = courtName != null && courtName.length() >= 2 ? courtName.substring(0,2) : "";

        // For example, a stored name starting with PN gives courtType PN, the _2 info text and the
        // js_pidana/ prefix; any other start gives the _2a text and js_gugatan/.
        if (pn.equals(this.courtType)) {
            topInfoText.setText(getString(R.string.top_info_tab_layout_2));
            pathPrefix = "js_pidana/";
        }
        else {
            topInfoText.setText(getString(R.string.top_info_tab_layout_2a));
            pathPrefix = "js_gugatan/";
        }

        date = FormatUtils.getTodayDate();

        layoutManager = new LinearLayoutManager(this.context);

        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addOnScrollListener(scrollListener);

        // The adapter gets the page size. loadMore reads its item count, so the adapter must exist
        // before any scroll can trigger paging.
        adapter = new ListAdapter2(this.context, pageSize);
        recyclerView.setAdapter(adapter);

        swipeRefresh.setOnRefreshListener(new RefreshAnalyticsListener(CaseScheduleFragment.this));

        // The same filter listener is registered with whichever of the two activity types hosts
        // the fragment; under any other host none is registered.
        if (this.context instanceof LoginActivity) {
            ((LoginActivity) this.context).setScheduleFilterListener(eventListener);
        }
        if (this.context instanceof HostActivity) {
            ((HostActivity) this.context).setScheduleFilterListener(eventListener);
        }

        // Runs last because fetchCases needs swipeRefresh, pathPrefix, requestPrefix and date, all
        // set above.
        reload(date, "FirstLoad");
    }

    @Override
    public void onResume() {
        super.onResume();
        active = true;
        resumed = true;

        // Fetched again on each resume, replacing the one taken in onActivityCreated.
        connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Starts again from the first page: offset goes to 0 before fetchCases builds its URLs from
     * it.
     */
    public void reload(String date, String source) {
        offset = 0;
        fetchCases(date, source);
    }

    public final void fetchCases(String monthTake, final String source) {
        // The spinner is switched on here and is not switched off anywhere in this method.
        swipeRefresh.setRefreshing(true);

        // An empty argument keeps the previous date, so fetchCases("", source) reloads the last
        // date used.
        if (!monthTake.equals("")) date = monthTake;

        // Only the exact source Refresh sets refreshing and may key by the search query. For
        // example, pathPrefix js_pidana/ with query abc gives requestKey js_pidana/abc. Any other
        // source clears refreshing and keys by date.
        if (source.equals("Refresh")){
            refreshing = true;

            if (!searchQuery.isEmpty()) requestKey = pathPrefix + searchQuery ;
            else requestKey = pathPrefix + date;
        }else{
            refreshing = false;
            requestKey = pathPrefix + date;
        }

        // A tag joins the court id, TAG, a Total or ItemAwal marker and requestKey, so the count
        // and item requests for the same key get different tags.
        String TAGCountItem = requestPrefix + TAG + "Total" + requestKey;
        String TAGGetItem = requestPrefix + TAG + "ItemAwal" + requestKey;

        // The segment after requestKey picks the response: 1 for the count, read as a String, and
        // 0 for items, read as a JSONArray. With offset 0 and pageSize 10, the item URL ends
        // persidangan/js_pidana/<date>/0/0/10.
        String url = ServerConfig.getApiUrl() + "persidangan/" + requestKey + "/1/"+ offset + "/" + pageSize;
        String urlGetItem = ServerConfig.getApiUrl() + "persidangan/" + requestKey + "/0/"+ offset + "/" + pageSize;

        Request<String> request = new ScheduleTotalRequest( this, url,
                new TotalCountResponseListener(this),
                new NetworkErrorListener3(this));
        request.setRetryPolicy(new RetryPolicy(10000, 10, 1f));
        // A refresh goes through addToRequestQueue with the URL as well as the tag; other sources
        // only queue under the tag.
        if (refreshing) RequestManager.getInstance(context).addToRequestQueue(request, TAGCountItem, url);
        else RequestManager.getInstance(context).addToRequestQueue(request, TAGCountItem);

        // The item listener receives source, while the count listener does not.
        Request<JSONArray> requestGetItem = new LowPriorityRequest6(this, urlGetItem,
                new JsonArrayListener(this, source),
                new LoadErrorListener(this));
        requestGetItem.setRetryPolicy(new RetryPolicy(10000, 10, 1f));
        if (refreshing) RequestManager.getInstance(context).addToRequestQueue(requestGetItem, TAGGetItem, urlGetItem);
        else RequestManager.getInstance(context).addToRequestQueue(requestGetItem, TAGGetItem);
    }

    /**
     * Turns one hearing object into an ItemModel and appends it to items; the adapter is not
     * notified here.
     */
    public final void addCase(JSONObject response) {
        try {
            ItemModel item;
            String pihak_1;
            String pihak_2;
            // When the flag is T, both party names are replaced by the not-published string; any
            // other value passes the two texts through FormatUtils.capitalizeFirst.
            if (response.getString("pihak_dipublikasikan").equals("T")) {
                pihak_1 = getString(R.string.tidak_dipublikasikan);
                pihak_2 = getString(R.string.tidak_dipublikasikan);
            }
            else {
                pihak_1 = FormatUtils.capitalizeFirst(response.getString("pihak1_text"));
                pihak_2 = FormatUtils.capitalizeFirst(response.getString("pihak2_text"));
            }

            String sidangliling;
            // Only T maps to the tidak string; any other value, including an empty one, maps to
            // ya.
            if (response.getString("sidang_keliling").equals("T")) sidangliling = getString(R.string.tidak);
            else sidangliling = getString(R.string.ya);

            String room;
            // A JSON null read with getString comes back as the text null, and in that case the
            // undetermined-room string is shown instead.
            if (response.getString("ruangan").equals("null")) room = getResources().getString(R.string.tidak_ditentukan);
            else room = response.getString("ruangan");

            item = new ItemModel(response.getString("nomor_perkara"),
                    response.getString("jenis_perkara"),
                    sidangliling,
                    pihak_1,
                    pihak_2,
                    FormatUtils.capitalizeFirst(response.getString("agenda")),
                    room,
                    response.getString("jam_sidang"));
            // items must already be set through setItems. A null list, or any missing key above,
            // throws, and the catch drops the item silently.
            items.add(item);
        }
        catch (Exception ignored) {}
    }

    public final void loadMore() {
        // Adding offset and pageSize gives each page its own tag; with offset 20 and pageSize 10
        // the tag ends in requestKey followed by 2010.
        String TAGLoadMoreItem = requestPrefix + TAG + "ItemBerikutnya" + requestKey + offset + pageSize;
        // Uses the same item URL shape as fetchCases at the current offset, and offset is not
        // advanced here.
        String urlGetItem = ServerConfig.getApiUrl() + "persidangan/" + requestKey + "/0/"+ offset + "/" + pageSize;

        // For example, 11 adapter items with pageSize 10 give 11 - 1 + 10 = 20.
        int itemLoaded = adapter.getItemCount() - 1 + pageSize;

        // Clamp to the known total so the last page stops the loading indicator
        int toLoad;
        // With loadLimit 35, itemLoaded 20 gives toLoad 20, so the page is requested and the
        // indicator stays on. With loadLimit 15, toLoad is 15, so the page is still requested and
        // then setLoading(false) runs.
        if (itemLoaded < loadLimit) toLoad = itemLoaded;
        else toLoad = loadLimit;

        if (toLoad <= loadLimit){
            Request<JSONArray> requestLoadMore = new LowPriorityRequestA(this, urlGetItem,
                    new ScheduleMoreItemsListener(this), new ItemParseErrorListener(this));
            requestLoadMore.setRetryPolicy(new RetryPolicy(10000, 10, 1f));
            // A session started by Refresh also uses the URL-taking overload for paging.
            if (refreshing) RequestManager.getInstance(context).addToRequestQueue(requestLoadMore, TAGLoadMoreItem, urlGetItem);
            else RequestManager.getInstance(context).addToRequestQueue(requestLoadMore, TAGLoadMoreItem);

            if (toLoad >= loadLimit) {
                adapter.setLoading(false);
            }
        }
    }
}
