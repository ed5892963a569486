/*
 * Shows a paged list of delegation records in the third tab of a ParentTabsFragment, keyed by the
 * current year by default or by a value passed to reload. Setup runs through onAttach,
 * onCreateView and onActivityCreated. The last of these builds the adapter, wires refresh, two
 * FABs and the filter listener, and starts the first load. fetchDelegations queues a count request
 * and a first-page item request under one requestKey, and loadMore pages that same key at the
 * current offset. Static accessors expose the shared paging state (offset, loadLimit, loading,
 * items, adapter) to code holding a fragment reference.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melmenex.sippmext.R;
import com.melmenex.sippmext.login.LoginActivity;
import com.whiteelephant.monthpicker.MonthPickerDialog;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DelegationFragment extends BaseFragment {

    public SwipeRefreshLayout swipeRefresh;

    public RecyclerView recyclerView;
    public FloatingActionButton primaryFab;
    public FloatingActionButton secondaryFab;
    public DelegationAdapter adapter;
    public LinearLayoutManager layoutManager;

    public TextView topInfoText;

    public TabLayout.Tab tab;
    public View customView;
    public TextView badgeView;
    public View badgeContainer;

    public Context context;
    public String requestPrefix;

    /**
     * loadLimit starts at one page and caps loadMore's count; setLoadLimit replaces it.
     */
    public int loadLimit = 10;
    public int pageSize = 10;
    public int offset = 0;
    /**
     * Holds the key of the latest fetchDelegations, which loadMore reuses for paging.
     */
    public String requestKey = "";
    public boolean loading = false;
    public List<DelegationItem> items;

    public String TAG = "Delegasi";

    public boolean active = true;
    public boolean resumed = true;
    /**
     * Set true by Refresh or Search loads and cleared only in onResume. Until the next resume,
     * every request, including paging, goes through the URL-taking overload.
     */
    public boolean refreshing = false;

    /**
     * Parsed once when the fragment is constructed, and used both for the default key and as the
     * picker's starting year. A non-numeric year string would throw NumberFormatException during
     * construction.
     */
    public int currentYear = Integer.parseInt(FormatUtils.getCurrentYear());

    public ConnectivityManager connectivityManager;

    public RecyclerView.OnScrollListener scrollListener = new LoadMoreScrollListener22(DelegationFragment.this);

    public TabFilterListener eventListener = new SecondSearchFilterListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.notification_template_rec_til, container,false);

        if (getParentFragment() != null) {
            // The parent is cast to ParentTabsFragment and its tab at index 2 holds the badge.
            // With no parent, the badge fields stay null.
            tab = ((ParentTabsFragment) getParentFragment()).getTabLayout().getTabAt(2);
        }

        if (tab != null) customView = tab.getCustomView();
        if (customView != null) {
            badgeView = (TextView) customView.findViewById(R.id.badge);
            badgeContainer = customView.findViewById(R.id.badgeCotainer);
        }

        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.rec_one_swiperefresh);

        topInfoText = (TextView) view.findViewById(R.id.rec_log_top_info_text);

        recyclerView = (RecyclerView) view.findViewById(R.id.rec_log_recycler);
        // Both FABs get their click listeners in onActivityCreated, which relies on these lookups
        // having run.
        primaryFab = (FloatingActionButton) view.findViewById(R.id.fab1);
        secondaryFab = (FloatingActionButton) view.findViewById(R.id.fab2);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);

        requestPrefix = ServerConfig.getCourtId();

        topInfoText.setText(getString(R.string.top_info_tab_layout_20_d));

        layoutManager = new LinearLayoutManager(this.context);

        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addOnScrollListener(scrollListener);

        // loadMore reads this adapter's item count, so it must be set before scrolling can trigger
        // paging.
        adapter = new DelegationAdapter(this.context, pageSize);
        recyclerView.setAdapter(adapter);

        swipeRefresh.setOnRefreshListener(new RefreshActionListener(this));
        primaryFab.setOnClickListener(new ActionClickListener2(this));
        secondaryFab.setOnClickListener(new ButtonClickListener(this));

        // Only a LoginActivity host receives the filter listener; under any other host none is
        // registered.
        if (this.context instanceof LoginActivity) {
            ((LoginActivity) this.context).setDelegationFilterListener(eventListener);
        }

        // search passes an empty value, so the first load uses the current-year key.
        search("FirstLoad");
    }

    @Override
    public void onResume() {
        super.onResume();
        active = true;
        resumed = true;

        // This is the only place refreshing is reset, so after a resume requests use the
        // two-argument overload until the next Refresh or Search.
        refreshing = false;
    }

    /**
     * selectedYear is passed as monthTake, so a non-empty value switches to the /2/ key;
     * reload("Refresh", "<year>") requests delegasi_non_login/2/<year>.
     */
    public void reload(String source, String selectedYear) {
        offset = 0;
        fetchDelegations(source, selectedYear);
    }

    public void search(String source) {
        offset = 0;
        // An empty value keeps the current-year /1/ key, and offset is reset first.
        fetchDelegations(source, "");
    }

    public final void fetchDelegations(final String source, String monthTake) {
        swipeRefresh.setRefreshing(true);

        // Other sources leave refreshing as it was instead of clearing it.
        if (source.equals("Refresh") || source.equals("Search")) refreshing = true;

        // Without a query the current year's list is requested
        if (monthTake.isEmpty()) requestKey = "delegasi_non_login/1/" + String.valueOf(currentYear);
        else requestKey = "delegasi_non_login/2/" + monthTake;

        String TAGCountItem = requestPrefix + TAG + "Total" + requestKey;
        String TAGGetItem = requestPrefix + TAG + "ItemAwal" + requestKey;

        // Segment 1 after requestKey requests the count and segment 0 the items. On the first
        // load, with offset 0 and pageSize 10, the item URL ends
        // delegasi/delegasi_non_login/1/<year>/0/0/10.
        String url = ServerConfig.getApiUrl() + "delegasi/" + requestKey + "/1/"+ offset + "/" + pageSize;
        String urlGetItem = ServerConfig.getApiUrl() + "delegasi/" + requestKey + "/0/"+ offset + "/" + pageSize;

        Request<String> request = new NormalPriorityRequest9(this, url,
                new TotalCountListener(this),
                new TotalErrorListener2(this));
        request.setRetryPolicy(new RetryPolicy(10000, 10, 1f));
        if (refreshing) RequestManager.getInstance(context).addToRequestQueue(request, TAGCountItem, url);
        else RequestManager.getInstance(context).addToRequestQueue(request, TAGCountItem);

        Request<JSONArray> requestGetItem = new LowPriorityRequestB(this, urlGetItem,
                new DelegationItemsListener(this, source, monthTake),
                new ItemErrorListener4(this));
        requestGetItem.setRetryPolicy(new RetryPolicy(10000, 10, 1f));
        if (refreshing) RequestManager.getInstance(context).addToRequestQueue(requestGetItem, TAGGetItem, urlGetItem);
        else RequestManager.getInstance(context).addToRequestQueue(requestGetItem, TAGGetItem);
    }

    public final void loadMore() {
        // offset and pageSize are added to the tag so each page has its own; with offset 10 and
        // pageSize 10 it ends in requestKey followed by 1010.
        String TAGLoadMoreItem = requestPrefix + TAG + "ItemBerikutnya" + requestKey + offset + pageSize;
        String urlGetItem = ServerConfig.getApiUrl() + "delegasi/" + requestKey + "/0/"+ offset + "/" + pageSize;

        // For example, 21 adapter items with pageSize 10 give 21 - 1 + 10 = 30.
        int itemLoaded = adapter.getItemCount() - 1 + pageSize;

        // Clamp to the known total so the last page stops the loading indicator
        int toLoad;
        // With loadLimit 50, itemLoaded 30 gives toLoad 30 and the page is requested with the
        // indicator left on. With loadLimit 25, toLoad becomes 25, the page is still requested and
        // setLoading(false) runs.
        if (itemLoaded < loadLimit) toLoad = itemLoaded;
        else toLoad = loadLimit;

        if (toLoad <= loadLimit){
            // Paging uses the same request type as the first item load, but with its own response
            // and error listeners.
            Request<JSONArray> requestLoadMore = new LowPriorityRequestB(this, urlGetItem,
                    new ListResponseHandler(this), new ItemErrorToastListener(this));
            requestLoadMore.setRetryPolicy(new RetryPolicy(10000, 10, 1f));
            if (refreshing) RequestManager.getInstance(context).addToRequestQueue(requestLoadMore, TAGLoadMoreItem, urlGetItem);
            else RequestManager.getInstance(context).addToRequestQueue(requestLoadMore, TAGLoadMoreItem);

            if (toLoad >= loadLimit) {
                adapter.setLoading(false);
            }
        }
    }

    /**
     * Opens a year-only picker that starts at currentYear and is limited to 1990 through 2030; the
     * selection goes to YearSetListener.
     */
    public final void showYearPicker() {
        MonthPickerDialog.Builder builder = new MonthPickerDialog.Builder(getContext(), new YearSetListener(this), currentYear, 0);
        builder.showYearOnly();
        builder.setYearRange(1990, 2030);
        MonthPickerDialog singleBuilder = builder.build();
        singleBuilder.show();
    }

    /**
     * Builds a DelegationItem from ten fields, running the three date fields through
     * FormatUtils.formatDate. A missing key, an exception from formatting or an unset items list
     * makes the catch drop the record silently.
     */
    public final void addDelegation(JSONObject response) {
        try {
            DelegationItem item = new DelegationItem(response.getString("id"),
                    response.getString("kategori"),
                    FormatUtils.formatDate(response.getString("tgl_delegasi")),
                    response.getString("nomor_perkara"),
                    FormatUtils.formatDate(response.getString("tgl_surat")),
                    response.getString("nomor_surat"),
                    FormatUtils.formatDate(response.getString("tgl_pengiriman")),
                    response.getString("jenis_delegasi"),
                    response.getString("pn_asal"),
                    response.getString("pn_tujuan"));
            items.add(item);
        }catch (Exception ignored) {}
    }

    public static void openYearPicker(DelegationFragment fragment) {
        fragment.showYearPicker();
    }

    /**
     * Queues the next page through loadMore; offset is not reset.
     */
    public static void refresh(DelegationFragment fragment) {
        fragment.loadMore();
    }

    public static void addDelegationItem(DelegationFragment fragment, JSONObject response) {
        fragment.addDelegation(response);
    }

    public static Context getContext3(DelegationFragment fragment) {
        return fragment.context;
    }

    public static ConnectivityManager getConnectivityManager(DelegationFragment fragment) {
        return fragment.connectivityManager;
    }

    public static SwipeRefreshLayout getSwipeRefresh(DelegationFragment fragment) {
        return fragment.swipeRefresh;
    }

    public static TextView getTopInfoText(DelegationFragment fragment) {
        return fragment.topInfoText;
    }

    public static RecyclerView getRecyclerView(DelegationFragment fragment) {
        return fragment.recyclerView;
    }

    public static LinearLayoutManager getLayoutManager(DelegationFragment fragment) {
        return fragment.layoutManager;
    }

    public static DelegationAdapter getAdapter(DelegationFragment fragment) {
        return fragment.adapter;
    }

    public static DelegationAdapter setAdapter(DelegationFragment fragment, DelegationAdapter adapter) {
        fragment.adapter = adapter;
        return adapter;
    }

    public static List<DelegationItem> getItems(DelegationFragment fragment) {
        return fragment.items;
    }

    public static List<DelegationItem> setItems(DelegationFragment fragment, List<DelegationItem> items) {
        fragment.items = items;
        return items;
    }

    public static int getOffset(DelegationFragment fragment) {
        return fragment.offset;
    }

    public static int setOffset(DelegationFragment fragment, int offset) {
        fragment.offset = offset;
        return offset;
    }

    public static int getPageSize(DelegationFragment fragment) {
        return fragment.pageSize;
    }

    public static boolean isLoading(DelegationFragment fragment) {
        return fragment.loading;
    }

    public static boolean setLoading(DelegationFragment fragment, boolean loading) {
        fragment.loading = loading;
        return loading;
    }

    public static int getLoadLimit(DelegationFragment fragment) {
        return fragment.loadLimit;
    }

    public static int setLoadLimit(DelegationFragment fragment, int loadLimit) {
        fragment.loadLimit = loadLimit;
        return loadLimit;
    }

    public static TextView getBadgeView(DelegationFragment fragment) {
        return fragment.badgeView;
    }

    public static View getBadgeContainer(DelegationFragment fragment) {
        return fragment.badgeContainer;
    }

    /**
     * This pair reads and writes the active flag, which onResume sets to true.
     */
    public static boolean isAdvanceExpanded(DelegationFragment fragment) {
        return fragment.active;
    }

    public static boolean setAdvanceExpanded(DelegationFragment fragment, boolean active) {
        fragment.active = active;
        return active;
    }

    public static TextView detailToggleOf(DelegationFragment fragment) {
        return fragment.topInfoText;
    }
}
