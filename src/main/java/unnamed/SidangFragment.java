/*
 * Shows paged sidang items for the user's stored position in a RecyclerView, with a
 * swipe-to-refresh spinner and a count badge on the parent's second tab. onCreateView finds the
 * views, and onActivityCreated wires up the adapter, listeners and server settings, then calls
 * reload. fetchData then queues a count request and a first-page request, and loadNextPage queues
 * later pages. The many static accessors expose this fragment's paging state, such as offset,
 * limit and the load flags, for reading and changing from outside.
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

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SidangFragment extends BaseFragment {
    public SwipeRefreshLayout refreshLayout;
    public CardListAdapter adapter;
    public Context context;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    /**
     * parseItem appends to this list; the list itself is assigned from outside through setItems.
     */
    public List<SidangItem> items;
    /**
     * positionId and positionName make up requestPath, which is part of every request URL and tag.
     */
    public String serverUrl, positionId, positionName;

    public ConnectivityManager connectivityManager;

    public TextView topInfoText;

    public View badgeContainer;

    public TextView badgeView;

    public View customView;

    public TabLayout.Tab tab;

    /**
     * limit caps how far loadNextPage reaches and is changed through setLimit; offset is the start
     * index used in request URLs and is reset to 0 by reload.
     */
    public int limit = 10, pageSize = 10, offset = 0;

    /**
     * refreshing becomes true only in fetchData with mode Refresh, and it is cleared only in
     * onResume.
     */
    public boolean loadingMore = false, canLoadFirst = true, canLoadMore = true, refreshing = false;

    public String TAG = "SidangKu", requestPath = "";

    public RecyclerView.OnScrollListener scrollListener = new InfiniteScrollListener2(this);

    public TabFilterListener loadMoreListener = new SearchListener2(this);

    public SidangFragment() {
        super();
        // Required empty public constructor
        this.positionId = "0";
        // These defaults last only until onActivityCreated reads the stored values, which fall
        // back to an empty string when a key is missing.
        this.positionName = "";
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume allows first and further loads again and leaves refresh mode.
        canLoadFirst = canLoadMore = true;
        refreshing = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for onActivityCreated and the request calls, which all use this context.
        this.context = context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView in the fragment lifecycle, so the view fields found there are
        // already set.
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        serverUrl = ServerConfig.getCourtId();

        topInfoText.setText(getString(R.string.top_info_tab_layout_10));

        SharedPreferences settings = context.getSharedPreferences("mySettingsSIPPMExt", Context.MODE_PRIVATE);

        // If both keys are missing, the values are empty strings and requestPath is a single
        // slash.
        positionId = settings.getString("id_jabatan", "");
        positionName = settings.getString("jabatan", "");

        // positionId goes to setCourtPortalUrl and positionName goes to setCourtSippSiteUrl.
        ServerConfig.setCourtPortalUrl(positionId);
        ServerConfig.setCourtSippSiteUrl(positionName);

        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(scrollListener);

        // The adapter gets the same pageSize that is used in request URLs.
        adapter = new CardListAdapter(context, pageSize);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new RefreshListener3(this));

        if (context instanceof HostActivity) {
            ((HostActivity) context).setTabFilterListener(loadMoreListener);
        }

        // The first load runs last, after the adapter and listeners exist for the responses to
        // use.
        reload("FirstLoad");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.notification_template_rec_log, container, false);

        if (getParentFragment() != null) {
            // The parent must be a ParentTabsFragment or the cast throws; the badge lives on the
            // parent's tab at index 1.
            tab = ((ParentTabsFragment) getParentFragment()).getTabLayout().getTabAt(1);
        }

        if (tab != null) {
            customView = tab.getCustomView();
        }

        // The badge views stay null when there is no parent, no such tab or no custom view.
        if (customView != null) {
            badgeView = (TextView) customView.findViewById(R.id.badge);
            badgeContainer = customView.findViewById(R.id.badgeCotainer);
        }

        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.rec_one_swiperefresh);
        topInfoText = (TextView) view.findViewById(R.id.rec_log_top_info_text);
        recyclerView = (RecyclerView) view.findViewById(R.id.rec_log_recycler);

        return view;
    }

    public final void parseItem(JSONObject obj) {
        try {
            // The value T selects R.string.tidak, and any other value selects R.string.ya.
            String isSK = obj.getString("sidang_keliling").equals("T") ? getString(R.string.tidak) : getString(R.string.ya);

            // getString throws JSONException for a missing key, so an object that lacks any of
            // these fields adds no item.
            SidangItem item = new SidangItem(
                    obj.getString("no_perkara"),
                    obj.getString("agenda"),
                    obj.getString("tgl_sidang_terakhir"),
                    obj.getString("jam_sidang"),
                    obj.getString("ruangan"),
                    obj.getString("jenis_perkara"),
                    isSK,
                    FormatUtils.capitalizeWords(obj.getString("majelis_hakim")),
                    FormatUtils.capitalizeWords(obj.getString("nama_pp")),
                    FormatUtils.capitalizeWords(obj.getString("pihak1")),
                    FormatUtils.capitalizeWords(obj.getString("pihak2")),

                    "Info sidang terakhir perperkara"
            );

            items.add(item);

        } catch (Exception e) {

        }
    }

    public void reload(String mode) {
        // Resetting offset makes fetchData ask from the first item again.
        this.offset = 0;
        fetchData(mode);
    }

    public final void fetchData(final String mode) {
        // The refresh spinner is turned on here and is not turned off anywhere in this method.
        refreshLayout.setRefreshing(true);

        if (mode.equals("Refresh")) {
            refreshing = true;
        }

        // For position name A and id 3, with offset 0 and pageSize 10, the count URL ends in
        // sidang/A/3/1/0/10 and the item URL in sidang/A/3/0/0/10.
        requestPath = positionName + "/" + positionId;

        // Each tag joins serverUrl, TAG, a fixed word and requestPath, so the count tag and the
        // first-page tag differ only by that word.
        String badgeTag = serverUrl + TAG + "Total" + requestPath;
        String itemTag = serverUrl + TAG + "ItemAwal" + requestPath;

        String badgeUrl = ServerConfig.getApiUrl() + "sidang/" + requestPath + "/1/" + offset + "/" + pageSize;
        String itemUrl = ServerConfig.getApiUrl() + "sidang/" + requestPath + "/0/" + offset + "/" + pageSize;

        Request<String> countRequest = new NormalPriorityRequestOther(this, badgeUrl, new BadgeCountListener(this), new ConnectionErrorListener3(this));
        // Both requests use the same retry policy values.
        countRequest.setRetryPolicy(new RetryPolicy(10000, 10, 1f));

        // In refresh mode the three-argument form is used, which also receives the URL; otherwise
        // only the tag is passed.
        if (refreshing) {
            RequestManager.getInstance(context).addToRequestQueue(countRequest, badgeTag, badgeUrl);
        } else {
            RequestManager.getInstance(context).addToRequestQueue(countRequest, badgeTag);
        }

        // Item results go to SearchResultCallback together with the mode string.
        Request<JSONArray> jsonRequest = new LowPriorityRequest3(this, itemUrl, new SearchResultCallback(this, mode), new ItemsErrorListener(this));
        jsonRequest.setRetryPolicy(new RetryPolicy(10000, 10, 1f));

        if (refreshing) {
            RequestManager.getInstance(context).addToRequestQueue(jsonRequest, itemTag, itemUrl);
        } else {
            RequestManager.getInstance(context).addToRequestQueue(jsonRequest, itemTag);
        }
    }

    public final void loadNextPage() {
        // The tag adds offset and pageSize, so each page request gets its own tag.
        String requestTag = serverUrl + TAG + "ItemBerikutnya" + requestPath + offset + pageSize;

        // loadNextPage does not move offset forward; it changes only through setOffset.
        String requestUrl = ServerConfig.getApiUrl() + "sidang/" + requestPath + "/0/" + offset + "/" + pageSize;

        // With itemCount 11 and pageSize 10, until is 20. A limit of 30 keeps 20 and leaves the
        // loading row as it is, while a limit of 20 sets until to 20 and turns loading off after
        // the request is queued.
        int until = adapter.getItemCount() - 1 + pageSize;

        // Cap the requested range at the limit
        if (until < limit) {
            until = adapter.getItemCount() - 1 + pageSize;
        } else {
            until = limit;
        }

        if (until > limit) {
            return;
        }

        // Responses go to JsonArrayResponseListener4, and errors go to ErrorToastCallback, which
        // clears loadingMore.
        Request<JSONArray> request = new LowPriorityJsonArrayRequest(this, requestUrl, new JsonArrayResponseListener4(this), new ErrorToastCallback(this));
        request.setRetryPolicy(new RetryPolicy(10000, 10, 1f));

        if (refreshing) {
            RequestManager.getInstance(context).addToRequestQueue(request, requestTag, requestUrl);
        } else {
            RequestManager.getInstance(context).addToRequestQueue(request, requestTag);
        }

        if (until >= limit) {
            // The request is still queued when the limit is reached; only the spinner is turned
            // off.
            adapter.setLoading(false);
        }
    }

    // Accessors of the scroll, response, error, search and refresh listeners.
    public static void setLimit(SidangFragment f, int value) {
        f.limit = value;
    }

    public static int getLimit(SidangFragment f) {
        return f.limit;
    }

    public static TextView getBadgeView(SidangFragment f) {
        // Null when onCreateView found no custom view on the tab.
        return f.badgeView;
    }

    public static View getBadgeContainer(SidangFragment f) {
        return f.badgeContainer;
    }

    public static LinearLayoutManager getLayoutManager(SidangFragment f) {
        return f.layoutManager;
    }

    public static CardListAdapter getAdapter(SidangFragment f) {
        return f.adapter;
    }

    public static void setAdapter(SidangFragment f, CardListAdapter adapter) {
        f.adapter = adapter;
    }

    public static boolean isLoadingMore(SidangFragment f) {
        return f.loadingMore;
    }

    public static void setLoadingMore(SidangFragment f, boolean value) {
        f.loadingMore = value;
    }

    public static int getPageSize(SidangFragment f) {
        return f.pageSize;
    }

    public static List<SidangItem> getItems(SidangFragment f) {
        return f.items;
    }

    public static void setItems(SidangFragment f, List<SidangItem> items) {
        f.items = items;
    }

    public static void handleJsonItem(SidangFragment f, JSONObject obj) {
        f.parseItem(obj);
    }

    public static int getOffset(SidangFragment f) {
        return f.offset;
    }

    public static void setOffset(SidangFragment f, int value) {
        f.offset = value;
    }

    public static boolean isCanLoadFirst(SidangFragment f) {
        return f.canLoadFirst;
    }

    public static void setCanLoadFirst(SidangFragment f, boolean value) {
        f.canLoadFirst = value;
    }

    public static boolean isCanLoadMore(SidangFragment f) {
        return f.canLoadMore;
    }

    public static void setCanLoadMore(SidangFragment f, boolean value) {
        f.canLoadMore = value;
    }

    public static TextView getTopInfoText(SidangFragment f) {
        return f.topInfoText;
    }

    public static RecyclerView getRecyclerView(SidangFragment f) {
        return f.recyclerView;
    }

    public static Context getHostContext(SidangFragment f) {
        // getHostContext and getContext return the same field, and so do getRefreshLayout and
        // getSwipeRefresh.
        return f.context;
    }

    public static SwipeRefreshLayout getRefreshLayout(SidangFragment f) {
        return f.refreshLayout;
    }

    public static ConnectivityManager getConnectivityManager(SidangFragment f) {
        return f.connectivityManager;
    }

    public static void triggerLoadMore(SidangFragment f) {
        // Runs loadNextPage with all of its limit checks.
        f.loadNextPage();
    }

    /** A list shorter than one page has no next page to ask for. */
    public static int getMinItemCount(SidangFragment f) {
        return f.pageSize;
    }

    public static Context getContext(SidangFragment f) {
        return f.context;
    }

    public static SwipeRefreshLayout getSwipeRefresh(SidangFragment f) {
        return f.refreshLayout;
    }

    public ConnectivityManager getConnectivityManager() {
        // Null until onActivityCreated has run.
        return connectivityManager;
    }
}
