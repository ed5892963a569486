/*
 * Shows a paged list of court cases loaded from the server. onAttach keeps the context, and
 * onCreateView finds the views and the badge on the parent's second tab. onActivityCreated reads
 * the court from preferences, wires the list, refresh and buttons, then starts the first load.
 * Each query in loadCases queues two requests: a count request (flag 1) and a first-page request
 * (flag 0), both built on one requestPath that loadNextPage reuses for later pages. Static
 * accessors expose the paging and loading fields, and onResume resets the flags.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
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

public class CaseListFragment extends BaseFragment {

    /**
     * Host context saved in onAttach; preferences, requests, the adapter and the system service
     * lookup all go through it.
     */
    public Context context;
    public TextView infoText;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public EventListAdapter adapter;
    public FloatingActionButton firstFab;
    public FloatingActionButton secondFab;
    public List<CaseItem> items;

    /**
     * Upper bound on the items loadNextPage will reach; changed through setLimit.
     */
    public int limit = 10;
    /**
     * Items per page, sent as the last URL segment and passed to the adapter.
     */
    public int pageSize = 10;
    /**
     * Start index sent with every page request; reset to 0 by each new search and moved through
     * setOffset.
     */
    public int offset = 0;

    public String serverUrl;
    /**
     * Path shared by the count, first-page and next-page requests. Each loadCases call rebuilds
     * it, so loadNextPage always pages the query that ran last.
     */
    public String requestPath = "";
    public boolean loading = false;
    /**
     * Part of every cache key built here, placed between the server id and the request path.
     */
    public String TAG = "PerkaraPidanaAtauGugatan";
    /**
     * Inside this class canRefresh and canLoadMore are only set true, in onResume; elsewhere they
     * change through the static setters.
     */
    public boolean canRefresh = true;
    public boolean canLoadMore = true;
    /**
     * When true, requests are queued through the overload that also takes the URL. It is set by a
     * Refresh or Search load and cleared in onResume.
     */
    public boolean forceRefresh = false;
    public String courtCode;
    /**
     * First two characters of the stored court name; "PN" selects the perdata listing.
     */
    public String courtPrefix;
    public String caseType = "";
    /**
     * Parsed from the current year. It is the year picker's starting value and the last segment of
     * the default request path.
     */
    public int courtId = Integer.parseInt(FormatUtils.getCurrentYear());

    public TabLayout.Tab customTab;
    public TextView badgeText;
    public View badgeContainer;
    public View customTabView;
    public ConnectivityManager connectivityManager;

    public RecyclerView.OnScrollListener scrollListener = new PagingScrollListener(this);
    public TabFilterListener searchListener = new SearchFilterListener2(this);

    /**
     * Static accessors over the fragment's fields, where each setter returns the value it stored.
     * openDatePicker, addCase and triggerLoadNextPage simply call the matching instance methods.
     */
    public static int setOffset(CaseListFragment fragment, int offset) {
        fragment.offset = offset;
        return offset;
    }

    public static EventListAdapter setAdapter(CaseListFragment fragment, EventListAdapter adapter) {
        fragment.adapter = adapter;
        return adapter;
    }

    public static List setItems(CaseListFragment fragment, List list) {
        fragment.items = list;
        return list;
    }

    public static void openDatePicker(CaseListFragment fragment) {
        fragment.showDatePicker();
    }

    public static void addCase(CaseListFragment fragment, JSONObject json) {
        fragment.parseCase(json);
    }

    public static boolean setLoading(CaseListFragment fragment, boolean loading) {
        fragment.loading = loading;
        return loading;
    }

    public static int setLimit(CaseListFragment fragment, int limit) {
        fragment.limit = limit;
        return limit;
    }

    public static Context getHostContext(CaseListFragment fragment) {
        return fragment.context;
    }

    public static boolean setCanRefresh(CaseListFragment fragment, boolean canRefresh) {
        fragment.canRefresh = canRefresh;
        return canRefresh;
    }

    public static EventListAdapter getAdapter(CaseListFragment fragment) {
        return fragment.adapter;
    }

    public static boolean setCanLoadMore(CaseListFragment fragment, boolean canLoadMore) {
        fragment.canLoadMore = canLoadMore;
        return canLoadMore;
    }

    public static int getPageSize(CaseListFragment fragment) {
        return fragment.pageSize;
    }

    public static int getOffset(CaseListFragment fragment) {
        return fragment.offset;
    }

    public static TextView getInfoText(CaseListFragment fragment) {
        return fragment.infoText;
    }

    public static SwipeRefreshLayout getSwipeRefresh(CaseListFragment fragment) {
        return fragment.swipeRefresh;
    }

    public static LinearLayoutManager getLayoutManager(CaseListFragment fragment) {
        return fragment.layoutManager;
    }

    public static boolean isLoading(CaseListFragment fragment) {
        return fragment.loading;
    }

    public static void triggerLoadNextPage(CaseListFragment fragment) {
        fragment.loadNextPage();
    }

    public static boolean isCanRefresh(CaseListFragment fragment) {
        return fragment.canRefresh;
    }

    public static int getLimit(CaseListFragment fragment) {
        return fragment.limit;
    }

    public static TextView getBadgeText(CaseListFragment fragment) {
        return fragment.badgeText;
    }

    public static View getBadgeContainer(CaseListFragment fragment) {
        return fragment.badgeContainer;
    }

    public static ConnectivityManager getConnectivityManager(CaseListFragment fragment) {
        return fragment.connectivityManager;
    }

    public static List getItems(CaseListFragment fragment) {
        return fragment.items;
    }

    public static boolean getCanLoadMore(CaseListFragment fragment) {
        return fragment.canLoadMore;
    }

    public static RecyclerView getRecyclerView(CaseListFragment fragment) {
        return fragment.recyclerView;
    }

    /**
     * Opens a year-only picker starting at courtId and limited to 1990 through 2030;
     * YearPickerListener receives the choice.
     */
    public final void showDatePicker() {
        MonthPickerDialog.Builder builder = new MonthPickerDialog.Builder(getContext(), new YearPickerListener(this), courtId, 0);
        builder.showYearOnly();
        builder.setYearRange(1990, 2030);
        builder.build().show();
    }

    /**
     * Resets offset so a filtered search always starts at the first item.
     */
    public void searchWithFilters(String sourceTag, String courtType, String registerNumber, String caseYear, String searchKey) {
        offset = 0;
        loadCases(sourceTag, courtType, registerNumber, caseYear, searchKey);
    }

    public final void loadCases(String sourceTag, String courtType, String registerNumber, String caseYear, String searchKey) {
        swipeRefresh.setRefreshing(true);
        // Any other source tag leaves forceRefresh unchanged, so once set it stays set until
        // onResume.
        if (sourceTag.equals("Refresh") || sourceTag.equals("Search")) {
            forceRefresh = true;
        }

        // An empty court type gives the default listing, e.g. "nonteknis/perdata/" followed by the
        // year. Otherwise it is a search path: the court type is URL-encoded and the court code is
        // prefixed with "PN ".
        if (courtType.isEmpty()) {
            requestPath = "nonteknis/" + caseType + "/" + courtId;
        } else {
            requestPath = "cari_perkara_nonlogin/" + Uri.encode(courtType) + "/" + registerNumber + "/" + caseYear + "/PN " + courtCode + "/" + searchKey;
        }

        // The count request's cache key leaves out the offset. Its URL carries flag 1, so with
        // offset 0 and pageSize 10 it ends in "/1/0/10".
        String totalCacheKey = serverUrl + TAG + "Total" + requestPath;
        String totalRequestUrl = ServerConfig.getApiUrl() + "perkara/" + requestPath + "/1/" + offset + "/" + pageSize;
        Request<String> totalRequest = new TotalCountRequest(this, totalRequestUrl, new PageCountListener(this), new TotalCountErrorListener(this));
        totalRequest.setRetryPolicy(new RetryPolicy(10000, 10, 1.0F));

        if (forceRefresh) {
            RequestManager.getInstance(context).addToRequestQueue(totalRequest, totalCacheKey, totalRequestUrl);
        } else {
            RequestManager.getInstance(context).addToRequestQueue(totalRequest, totalCacheKey);
        }

        // First-page request with flag 0 and the same offset and size. Its result listener is
        // given back the search arguments.
        String listCacheKey = serverUrl + TAG + "ItemAwal" + requestPath;
        String listRequestUrl = ServerConfig.getApiUrl() + "perkara/" + requestPath + "/0/" + offset + "/" + pageSize;
        Request<JSONArray> listRequest = new SessionLowPriorityRequest(this, listRequestUrl, new CaseSearchResultListener(this, sourceTag, searchKey, courtType, registerNumber, caseYear), new ItemLoadErrorCallback(this));
        listRequest.setRetryPolicy(new RetryPolicy(10000, 10, 1.0F));

        if (forceRefresh) {
            RequestManager.getInstance(context).addToRequestQueue(listRequest, listCacheKey, listRequestUrl);
        } else {
            RequestManager.getInstance(context).addToRequestQueue(listRequest, listCacheKey);
        }
    }

    /**
     * Builds one CaseItem from the server's JSON fields and formats the registration date. Any
     * exception, such as a missing key, skips the item without adding anything.
     */
    public final void parseCase(JSONObject json) {
        try {
            CaseItem item = new CaseItem(
                    json.getString("perkara_id"),
                    json.getString("no_perkara"),
                    FormatUtils.formatDate(json.getString("tgl_pendaftaran")),
                    json.getString("jenis_perkara"),
                    json.getString("tahapan"),
                    json.getString("id_tahapan")
            );
            items.add(item);
        } catch (Exception ignored) {}
    }

    public final void loadNextPage() {
        // Offset and pageSize are part of the key, so each page is cached on its own.
        String cacheKey = serverUrl + TAG + "ItemBerikutnya" + requestPath + offset + pageSize;
        String requestUrl = ServerConfig.getApiUrl() + "perkara/" + requestPath + "/0/" + offset + "/" + pageSize;
        // Takes the smaller of limit and pageSize plus the adapter count minus one. With pageSize
        // 10 and limit 25: 11 rows give 20, so the request goes out and loading stays on; 21 rows
        // give 25, so after queuing, the adapter's loading state is switched off.
        int totalToShow = pageSize + (adapter.getItemCount() - 1) < limit ? pageSize + (adapter.getItemCount() - 1) : limit;
        if (totalToShow <= limit) {
            Request<JSONArray> request = new NextPageRequest(this, requestUrl, new JsonListLoader(this), new NetworkErrorListener5(this));
            request.setRetryPolicy(new RetryPolicy(10000, 10, 1.0F));

            if (forceRefresh) {
                RequestManager.getInstance(context).addToRequestQueue(request, cacheKey, requestUrl);
            } else {
                RequestManager.getInstance(context).addToRequestQueue(request, cacheKey);
            }

            if (totalToShow >= limit) {
                adapter.setLoading(false);
            }
        }
    }

    /**
     * Resets offset and runs the default listing, since an empty court type is passed, under the
     * given source tag.
     */
    public void searchByKeyword(String sourceTag) {
        offset = 0;
        loadCases(sourceTag, "", "", "", "");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Used here only as the first part of cache keys.
        serverUrl = ServerConfig.getCourtId();

        // Court name and code come from the app's private settings; both default to empty.
        SharedPreferences preferences = context.getSharedPreferences("mySettingsSIPPMExt", Context.MODE_PRIVATE);
        String courtName = preferences.getString("pengadilan", "");
        courtCode = preferences.getString("int_pengadilan", "");

        if (courtName != null) {
            // A stored name shorter than two characters, including the "" default, is used whole.
            courtPrefix = courtName.length() >= 2 ? courtName.substring(0, 2) : courtName;
        }

        // Any prefix other than "PN", including an empty one, selects "permohonan".
        caseType = courtPrefix.equals("PN") ? "perdata" : "permohonan";

        infoText.setText(getString(R.string.top_info_tab_layout_19_b));
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(scrollListener);

        // The adapter is created here with pageSize and is replaced only through setAdapter.
        adapter = new EventListAdapter(context, pageSize);
        recyclerView.setAdapter(adapter);

        swipeRefresh.setOnRefreshListener(new CaseRefreshListener(this));
        firstFab.setOnClickListener(new FirstFabClickListener(this));
        secondFab.setOnClickListener(new SecondFabClickListener(this));

        // Only a LoginActivity host receives the search listener; with any other host, search
        // callbacks never reach this fragment.
        if (context instanceof LoginActivity) {
            ((LoginActivity) context).setSearchListener(searchListener);
        }

        // The "FirstLoad" tag does not set forceRefresh, so the first load uses the two-argument
        // queue calls.
        searchByKeyword("FirstLoad");
    }

    /**
     * Must run before onActivityCreated, which reads context for the system service and
     * preferences.
     */
    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        context = ctx;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.notification_template_rec_til, container, false);

        if (getParentFragment() != null) {
            // Assumes the parent is a ParentTabsFragment; tab 1 carries the badge view.
            customTab = ((ParentTabsFragment) getParentFragment()).getTabLayout().getTabAt(1);
        }

        // Each step is skipped when the tab or its custom view is missing, leaving badgeText and
        // badgeContainer null.
        if (customTab != null) {
            customTabView = customTab.getCustomView();
        }

        if (customTabView != null) {
            badgeText = customTabView.findViewById(R.id.badge);
            badgeContainer = customTabView.findViewById(R.id.badgeCotainer);
        }

        // These lookups must happen here, because onActivityCreated uses every one of these views.
        swipeRefresh = view.findViewById(R.id.rec_one_swiperefresh);
        infoText = view.findViewById(R.id.rec_log_top_info_text);
        recyclerView = view.findViewById(R.id.rec_log_recycler);
        firstFab = view.findViewById(R.id.fab1);
        secondFab = view.findViewById(R.id.fab2);

        return view;
    }

    /**
     * After resuming, loads use the two-argument queue calls until a Refresh or Search sets
     * forceRefresh again.
     */
    @Override
    public void onResume() {
        super.onResume();
        canRefresh = true;
        canLoadMore = true;
        forceRefresh = false;
    }

    /**
     * Same as getHostContext.
     */
    public static Context getContext2(CaseListFragment fragment) {
        return fragment.context;
    }
}
