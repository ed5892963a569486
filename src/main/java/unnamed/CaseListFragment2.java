/*
 * Shows a paged list of cases for the stored jabatan and jabatanId. onAttach keeps the host
 * context, and onCreateView finds the views and the parent tab's badge. onActivityCreated reads
 * the stored values, wires the RecyclerView and starts the first load. loadData queues two
 * requests, one for the total count and one for the first page, and loadNextItems queues later
 * pages. The static accessors expose the fields to other objects, such as the listeners built
 * here, which are all given this fragment.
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

public class CaseListFragment2 extends BaseFragment {

    /**
     * loadNextItems clamps its computed last index to this limit. Other objects can change it
     * through setLoadLimit.
     */
    public int loadLimit=10;
    public int pageSize=10;
    /**
     * The offset is sent in every page URL. Within this class only reload changes it, by setting
     * it to 0; other objects change it through setOffset.
     */
    public int offset=0;


    public TextView topInfoText;
    public EventListAdapter adapter;
    public List<CaseItem> items;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    /**
     * loadData builds this as jabatan/jabatanId, and loadNextItems reuses it, so it stays empty
     * until loadData has run.
     */
    public String requestPath="";
    public String baseUrl;
    /**
     * This class changes the flag only through the static setLoading and reads it only through
     * isLoading.
     */
    public boolean loading=false;
    public String TAG="PerkaraKu";
    /**
     * onResume sets canLoadTotal and canLoadMore back to true; this class itself reads them only
     * through the static getters.
     */
    public boolean canLoadTotal = true;
    public boolean canLoadMore = true;
    /**
     * A "Refresh" load sets this and only onResume clears it. While it is true, every request is
     * queued with its URL as a third argument next to its cache key.
     */
    public boolean refreshing=false;
    public Context context;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * onActivityCreated replaces jabatanId and jabatan from shared preferences, using empty
     * strings when a key is absent.
     */
    public String jabatanId="0";
    public String jabatan="";
    public ConnectivityManager connectivityManager;
    /**
     * The listener is created with the fragment itself during construction and is attached to the
     * RecyclerView in onActivityCreated.
     */
    public RecyclerView.OnScrollListener scrollListener = new CaseListScrollListener(this);
    public TabLayout.Tab tab;
    public View customView;
    public TextView badgeView;
    public View badgeContainer;

    /**
     * Static getters and setters for the fields, for objects that hold a reference to this
     * fragment; each setter returns the value it stored.
     */
    public static int getLoadLimit(CaseListFragment2 fragment) {
        return fragment.loadLimit;
    }

    public static int setLoadLimit(CaseListFragment2 fragment, int value) {
        fragment.loadLimit = value;
        return value;
    }

    public static EventListAdapter setAdapter(CaseListFragment2 fragment, EventListAdapter value) {
        fragment.adapter = value;
        return value;
    }

    public static List setItems(CaseListFragment2 fragment, List value) {
        fragment.items = value;
        return value;
    }

    public static void parseCase(CaseListFragment2 fragment, JSONObject object) {
        fragment.parseCase(object);
    }

    public static boolean setLoading(CaseListFragment2 fragment, boolean value) {
        fragment.loading = value;
        return value;
    }

    public static int setOffset(CaseListFragment2 fragment, int value) {
        fragment.offset = value;
        return value;
    }

    public static TextView getBadgeView(CaseListFragment2 fragment) {
        return fragment.badgeView;
    }

    public static boolean setCanLoadTotal(CaseListFragment2 fragment, boolean value) {
        fragment.canLoadTotal = value;
        return value;
    }

    public static int getPageSize(CaseListFragment2 fragment) {
        return fragment.pageSize;
    }

    public static boolean setCanLoadMore(CaseListFragment2 fragment, boolean value) {
        fragment.canLoadMore = value;
        return value;
    }

    public static int getOffset(CaseListFragment2 fragment) {
        return fragment.offset;
    }

    public static SwipeRefreshLayout getSwipeRefresh(CaseListFragment2 fragment) {
        return fragment.swipeRefresh;
    }

    public static LinearLayoutManager getLayoutManager(CaseListFragment2 fragment) {
        return fragment.layoutManager;
    }

    public static boolean isLoading(CaseListFragment2 fragment) {
        return fragment.loading;
    }

    public static void startLoadNextItems(CaseListFragment2 fragment) {
        fragment.loadNextItems();
    }

    public static boolean getCanLoadTotal(CaseListFragment2 fragment) {
        return fragment.canLoadTotal;
    }

    public static TextView getTopInfoText(CaseListFragment2 fragment) {
        return fragment.topInfoText;
    }

    public static View getBadgeContainer(CaseListFragment2 fragment) {
        return fragment.badgeContainer;
    }

    public static ConnectivityManager getConnectivityManager(CaseListFragment2 fragment) {
        return fragment.connectivityManager;
    }

    public static Context getHostContext(CaseListFragment2 fragment) {
        return fragment.context;
    }

    public static Context getContext(CaseListFragment2 fragment) {
        return fragment.context;
    }

    public static List getItems(CaseListFragment2 fragment) {
        return fragment.items;
    }

    public static boolean getCanLoadMore(CaseListFragment2 fragment) {
        return fragment.canLoadMore;
    }

    public static RecyclerView getRecyclerView(CaseListFragment2 fragment) {
        return fragment.recyclerView;
    }

    public static EventListAdapter getAdapter(CaseListFragment2 fragment) {
        return fragment.adapter;
    }

    /**
     * Appends one CaseItem built from six string fields, with tgl_pendaftaran passed through
     * FormatUtils.formatDate. If a key is missing or any call throws, including when items is
     * null, the object is dropped and nothing is reported.
     */
    public final void parseCase(JSONObject object) {

        try {
            items.add(new CaseItem(
                    object.getString("perkara_id"),
                    object.getString("no_perkara"),
                    FormatUtils.formatDate(object.getString("tgl_pendaftaran")),
                    object.getString("jenis_perkara"),
                    object.getString("tahapan"),
                    object.getString("id_tahapan")
            ));
        }catch (Exception e){

        }
    }


    public CaseListFragment2() {
    }



    /**
     * Starts over from the first page: offset is set to 0 before loadData, and msg is passed on as
     * the load status.
     */
    public void reload(String msg) {

        offset = 0;
        loadData(msg);
    }

    /**
     * Shows the refresh spinner, rebuilds requestPath, and queues a total-count request and a
     * first-page request with the same path, offset and pageSize; they differ only in the flag
     * segment, 1 for the count and 0 for the items.
     */
    public final void loadData(String mStatus) {
        swipeRefresh.setRefreshing(true);
        // Only the exact status "Refresh" turns refreshing on; "FirstLoad" leaves it unchanged,
        // and nothing in this method turns it off.
        if (mStatus.equals("Refresh")){
            refreshing=true;
        }
        requestPath = jabatan + "/" + jabatanId;

        // These cache keys combine baseUrl, TAG and requestPath but not offset or pageSize, so
        // every first load for the same path shares a key.
        String urlCacheKey1 = baseUrl + "" + TAG + "Total" + requestPath;
        String urlCacheKey2 = baseUrl + "" + TAG + "ItemAwal" + requestPath;

        // Example: with jabatan "a", jabatanId "7", offset 0 and pageSize 10, the URLs end in
        // perkara/a/7/1/0/10 and perkara/a/7/0/0/10 after the API base URL.
        String url1 = ServerConfig.getApiUrl() + "perkara/" + requestPath + "/1/" + offset +"/"+pageSize;
        String url2 = ServerConfig.getApiUrl() + "perkara/" + requestPath + "/0/" + offset +"/"+pageSize;

        // Request to load total items
        Request<String> totalRequest = new CaseTotalRequest(this, url1,
                new ItemCountListener(this), new CaseTotalErrorListener(this));
        totalRequest.setRetryPolicy(new RetryPolicy(10000,
                10, 1f));
        if (refreshing){
            RequestManager.getInstance(context).addToRequestQueue(totalRequest,urlCacheKey1, url1);
        }else {
            RequestManager.getInstance(context).addToRequestQueue(totalRequest,urlCacheKey1);
        }

        // Request to load the first page of items
        Request<JSONArray> itemsRequest = new LowPriorityRequest2(this, url2,
                new FirstItemsListener(this, mStatus), new ConnectionErrorCallback(this));
        itemsRequest.setRetryPolicy(new RetryPolicy(10000,
                10, 1f));
        if (refreshing){
            RequestManager.getInstance(context).addToRequestQueue(itemsRequest,urlCacheKey2, url2);
        }else {
            RequestManager.getInstance(context).addToRequestQueue(itemsRequest,urlCacheKey2);
        }




    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // baseUrl holds the court id and is used only to prefix the cache keys, never the request
        // URLs.
        baseUrl = ServerConfig.getCourtId();
        topInfoText.setText(getString(R.string.top_info_tab_layout_5));

        // The values are read from private preferences and passed to ServerConfig before the first
        // request is built by reload below.
        SharedPreferences session = context.getSharedPreferences("mySettingsSIPPMExt", Context.MODE_PRIVATE);
        jabatanId = session.getString("id_jabatan", "");
        jabatan = session.getString("jabatan", "");
        ServerConfig.setCourtPortalUrl(jabatanId);
        ServerConfig.setCourtSippSiteUrl(jabatan);

        // Set the adapter
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(scrollListener);
        // Provide pages to RecyclerView
        adapter = new EventListAdapter(context, pageSize);
        recyclerView.setAdapter(adapter);
        swipeRefresh.setOnRefreshListener(new RefreshListener2(this));
        // itemsListener comes from a field initializer, so it already exists here. It is handed
        // over only when the context is a HostActivity.
        if (context instanceof HostActivity) {
            ((HostActivity) context).setItemsListener(itemsListener);
        }
        // The first load uses the status "FirstLoad", so it does not turn on refreshing.
        reload("FirstLoad");

    }

    @Override
    public void onAttach(Context cntxt) {
        super.onAttach(cntxt);
        context = cntxt;
    }

    /**
     * If there is no parent fragment, no first tab or no custom tab view, badgeView and
     * badgeContainer stay null, and callers of their getters must allow for that. A parent that is
     * not a ParentTabsFragment causes a ClassCastException.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.notification_template_rec_log, container, false);

        if (getParentFragment() != null) {
            tab = ((ParentTabsFragment) getParentFragment()).getTabLayout().getTabAt(0);

        }
        if (tab != null){
            customView = tab.getCustomView();
        }

        if (customView != null){
            badgeView = customView.findViewById(R.id.badge);
            badgeContainer  = customView.findViewById(R.id.badgeCotainer);
        }
        swipeRefresh = rootView.findViewById(R.id.rec_one_swiperefresh);
        topInfoText = rootView.findViewById(R.id.rec_log_top_info_text);
        recyclerView = rootView.findViewById(R.id.rec_log_recycler);


        return rootView;
    }

    /**
     * Every resume enables both load flags again and leaves refresh mode, so later requests are
     * queued with their cache key only.
     */
    @Override
    public void onResume(){
        super.onResume();
        canLoadTotal = true;
        canLoadMore = true;
        refreshing = false;
    }

    /**
     * The listener is created with this fragment during construction, and onActivityCreated
     * registers it with a HostActivity.
     */
    public TabFilterListener itemsListener = new CaseListItemsListener(this);

    /**
     * Load Next Items
     */
    public final void loadNextItems() {
        // Load next page of items
        String urlCacheKey3 = baseUrl + "" + TAG + "ItemBerikutnya" + requestPath + offset + pageSize;

        // Load new data from url
        String url3 = ServerConfig.getApiUrl() + "perkara/" + requestPath + "/0/" + offset + "/" + pageSize;

        // The next-page request reuses requestPath from the last loadData and the current offset.
        // Its cache key also includes offset and pageSize, so each page is cached separately. The
        // last index is the item count minus one plus pageSize, clamped to loadLimit: 25 items
        // with pageSize 10 give 34, and with loadLimit 30 that becomes 30.
        int lastId = adapter.getItemCount() - 1 + pageSize;
        if (lastId >= loadLimit) {
            lastId = loadLimit;
        }

        if (lastId <= loadLimit) {
            Request<JSONArray> itemsRequest3 = new LowPriorityJob(this, url3,
                    new NextItemsListener(this), new NextItemsErrorListener(this));
            itemsRequest3.setRetryPolicy(new RetryPolicy(10000,
                    10, 1f));
            if (refreshing){
                RequestManager.getInstance(context).addToRequestQueue(itemsRequest3,urlCacheKey3, url3);
            }else {
                RequestManager.getInstance(context).addToRequestQueue(itemsRequest3,urlCacheKey3);
            }

            // Menyembunyikan progress bar horizontal
            if (lastId >= loadLimit) {
                // With the defaults, loadLimit 10 and pageSize 10, one item already gives 1 - 1 +
                // 10 = 10, so the adapter's loading indicator goes off right after that page is
                // queued.
                adapter.setLoading(false);
            }
        }
    }


}
