/*
 * Fragment that shows a paged list of hearing items loaded as JSON, with pull-to-refresh. onAttach
 * keeps the context. onCreateView finds the list views and the badge views on tab 1 of the
 * parent's TabLayout. onActivityCreated then picks a URL prefix from the saved court name, wires
 * the RecyclerView and the listeners, and starts the first load. loadData queues a total-count
 * request and a first-page request. fetchNextPage queues the next page from offset and pageSize.
 * The request and listener objects built here are handed this fragment, and the accessors expose
 * the shared state: offset, flags, ids and the items list.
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

public class ConnectionHost extends BaseFragment {
    public LinearLayoutManager layoutManager;
    public List<ItemModel> items;
    public ListAdapter2 adapter;
    public String courtId;
    public ConnectivityManager connectivityManager;
    public String courtCode;
    public String courtName;
    public Context context;
    /**
     * Upper bound for endLoad in fetchNextPage. It stays 10 until setLoadLimit changes it.
     */
    public int loadLimit = 10;
    public boolean loading = false;
    /**
     * Start index sent in every list URL. resetAndLoad puts it back to 0 before each full load.
     */
    public int offset = 0;
    public int pageSize = 10;
    /**
     * Built by loadData as urlPrefix plus a date or refreshId. It forms the path part of every URL
     * and the tail of every cache key.
     */
    public String queryKey = "";
    public RecyclerView recyclerView;
    /**
     * When non-empty, a "Refresh" load builds queryKey from this instead of startId.
     */
    public String refreshId = "";
    /**
     * Set by loadData and read again by fetchNextPage. Later pages are queued the same way, with
     * or without the URL, as the load that preceded them.
     */
    public boolean isRefresh = false;
    public boolean refreshFlag = true;
    public boolean resumeFlag = true;
    /**
     * Starts as FormatUtils.getTodayDate() and is replaced by any non-empty dateString passed to
     * loadData.
     */
    public String startId;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Part of every cache key, between courtId and the key's label.
     */
    public String TAG = "JS-Perdata-Permohonan";
    public String urlPrefix;
    public String nextId;
    public View tabCustomView;
    /**
     * Handed to the host activity in onActivityCreated, so tab filter changes reach this fragment.
     */
    public TabFilterListener pageListener = new HearingTabFilterListener(this);
    public RecyclerView.OnScrollListener scrollListener = new HearingScrollListener(this);
    public TextView badgeText;
    public TextView topInfoText;
    public TabLayout.Tab tab;
    public View badgeContainer;

    /**
     * Static accessor pairs over the fields. Each setter returns the value it stored, so a caller
     * can assign and use the value in one expression.
     */
    public static int setLoadLimit(ConnectionHost fragment, int value) {
        fragment.loadLimit = value;
        return value;
    }

    public static ListAdapter2 setAdapter(ConnectionHost fragment, ListAdapter2 value) {
        fragment.adapter = value;
        return value;
    }

    public static String getStartId(ConnectionHost fragment) {
        return fragment.startId;
    }

    public static String setNextId(ConnectionHost fragment, String value) {
        fragment.nextId = value;
        return value;
    }

    public static List setItems(ConnectionHost fragment, List value) {
        fragment.items = value;
        return value;
    }

    public static boolean setLoading(ConnectionHost fragment, boolean value) {
        fragment.loading = value;
        return value;
    }

    /**
     * Parses one JSON object and appends it to items through parseItem. Objects that fail to parse
     * are skipped.
     */
    public static void addItemFromJson(ConnectionHost fragment, JSONObject jsonObject) {
        fragment.parseItem(jsonObject);
    }

    public static int getLoadLimit(ConnectionHost fragment) {
        return fragment.loadLimit;
    }

    public static String setRefreshId(ConnectionHost fragment, String value) {
        fragment.refreshId = value;
        return value;
    }

    public static boolean setResumeFlag(ConnectionHost fragment, boolean value) {
        fragment.resumeFlag = value;
        return value;
    }

    public static int setOffset(ConnectionHost fragment, int value) {
        fragment.offset = value;
        return value;
    }

    public static ListAdapter2 getAdapter(ConnectionHost fragment) {
        return fragment.adapter;
    }

    public static boolean setRefreshFlag(ConnectionHost fragment, boolean value) {
        fragment.refreshFlag = value;
        return value;
    }

    public static int getPageSize(ConnectionHost fragment) {
        return fragment.pageSize;
    }

    public static String getNextId(ConnectionHost fragment) {
        return fragment.nextId;
    }

    public static String getRefreshId(ConnectionHost fragment) {
        return fragment.refreshId;
    }

    public static String getCourtCode(ConnectionHost fragment) {
        return fragment.courtCode;
    }

    public static TextView getTopInfoText(ConnectionHost fragment) {
        return fragment.topInfoText;
    }

    public static int getOffset(ConnectionHost fragment) {
        return fragment.offset;
    }

    public static SwipeRefreshLayout getSwipeRefreshLayout(ConnectionHost fragment) {
        return fragment.swipeRefresh;
    }

    public static LinearLayoutManager getLayoutManager(ConnectionHost fragment) {
        return fragment.layoutManager;
    }

    public static boolean isLoading(ConnectionHost fragment) {
        return fragment.loading;
    }

    public static TextView getBadgeText(ConnectionHost fragment) {
        return fragment.badgeText;
    }

    public static void triggerNextPage(ConnectionHost fragment) {
        fragment.fetchNextPage();
    }

    public static boolean isResumeFlag(ConnectionHost fragment) {
        return fragment.resumeFlag;
    }

    public static View getBadgeContainer(ConnectionHost fragment) {
        return fragment.badgeContainer;
    }

    public static ConnectivityManager getConnectivityManager(ConnectionHost fragment) {
        return fragment.connectivityManager;
    }

    public static Context getContext(ConnectionHost fragment) {
        return fragment.context;
    }

    public static List getItems(ConnectionHost fragment) {
        return fragment.items;
    }

    public static boolean isRefreshFlag(ConnectionHost fragment) {
        return fragment.refreshFlag;
    }

    public static RecyclerView getRecyclerView(ConnectionHost fragment) {
        return fragment.recyclerView;
    }

    /*
     * The same accessors in instance form, as FetchResponseListener calls them.
     */
    public List setItems(List value) {
        return setItems(this, value);
    }

    public List getItems() {
        return items;
    }

    public void addItemFromJson(JSONObject jsonObject) {
        parseItem(jsonObject);
    }

    public boolean isRefreshFlag() {
        return refreshFlag;
    }

    public boolean setRefreshFlag(boolean value) {
        return refreshFlag = value;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public ListAdapter2 getAdapter() {
        return adapter;
    }

    public ListAdapter2 setAdapter(ListAdapter2 value) {
        return adapter = value;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getOffset() {
        return offset;
    }

    public int setOffset(int value) {
        return offset = value;
    }

    public String getStartId() {
        return startId;
    }

    public String getNextId() {
        return nextId;
    }

    public String setNextId(String value) {
        return nextId = value;
    }

    public String getRefreshId() {
        return refreshId;
    }

    public String setRefreshId(String value) {
        return refreshId = value;
    }

    public String getCourtCode() {
        return courtCode;
    }

    public TextView getTopInfoText() {
        return topInfoText;
    }

    public SwipeRefreshLayout getSwipeRefresh() {
        return swipeRefresh;
    }

    @Override
    public void onAttach(Context inContext) {
        super.onAttach(inContext);
        this.context = inContext;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views found here are used in onActivityCreated, which therefore must run after this
        // method.
        View rootView = inflater.inflate(R.layout.notification_template_rec_log, container, false);
        if (getParentFragment() != null) {
            // The parent fragment is cast to TwoTabFragment, so a parent of any other type throws
            // ClassCastException. Only the tab at index 1 is used.
            this.tab = ((TwoTabFragment) getParentFragment()).getTabLayout().getTabAt(1);
        }
        if (this.tab != null) {
            this.tabCustomView = this.tab.getCustomView();
        }
        // If the tab has no custom view, badgeText and badgeContainer stay null.
        if (this.tabCustomView != null) {
            this.badgeText = (TextView) this.tabCustomView.findViewById(R.id.badge);
            this.badgeContainer = this.tabCustomView.findViewById(R.id.badgeCotainer);
        }
        this.swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.rec_one_swiperefresh);
        this.topInfoText = (TextView) rootView.findViewById(R.id.rec_log_top_info_text);
        this.recyclerView = (RecyclerView) rootView.findViewById(R.id.rec_log_recycler);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Uses the context saved in onAttach.
        this.connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        SharedPreferences mSharedPreference = this.context.getSharedPreferences("mySettingsSIPPMExt", Context.MODE_PRIVATE);
        this.courtId = ServerConfig.getCourtId();
        // The court name defaults to an empty string when nothing is saved. In that case courtCode
        // is "" and the js_permohonan/ branch is taken.
        this.courtName = mSharedPreference.getString("pengadilan", "");
        if (this.courtName != null) {
            // A "PN" prefix selects js_perdata/; any other prefix, or a name shorter than two
            // characters, selects js_permohonan/.
            this.courtCode = this.courtName.length() >= 2 ? this.courtName.substring(0, 2) : this.courtName;
        }
        // Example: a saved name beginning "PN" gives courtCode "PN", the top_info_tab_layout_2
        // text and the "js_perdata/" prefix. Any other two leading characters give the other text
        // and "js_permohonan/".
        if (this.courtCode.equals("PN")) {
            this.topInfoText.setText(getString(R.string.top_info_tab_layout_2));
            this.urlPrefix = "js_perdata/";
        } else {
            this.topInfoText.setText(getString(R.string.top_info_tab_layout_2a));
            this.urlPrefix = "js_permohonan/";
        }
        this.startId = FormatUtils.getTodayDate();
        this.layoutManager = new LinearLayoutManager(this.context);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.addOnScrollListener(this.scrollListener);
        // The adapter is given pageSize, the same value used for the page length in every URL.
        this.adapter = new ListAdapter2(this.context, this.pageSize);
        this.recyclerView.setAdapter(this.adapter);
        this.swipeRefresh.setOnRefreshListener(new HearingRefreshListener(this));
        // The listener is registered with whichever of the two host activity types holds this
        // fragment. With any other host it is not registered.
        if (this.context instanceof LoginActivity) {
            ((LoginActivity) this.context).setTabFilterListener(this.pageListener);
        }
        if (this.context instanceof HostActivity) {
            ((HostActivity) this.context).setTabFilterListener(this.pageListener);
        }
        // "FirstLoad" is not "Refresh", so the first load is queued under its tag only, not as a
        // refresh.
        resetAndLoad(this.startId, "FirstLoad");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume sets both flags back to true.
        this.resumeFlag = true;
        this.refreshFlag = true;
    }

    /**
     * Queues a request for the page at the current offset. The cache key ends with offset and
     * pageSize, so each page is cached under its own key. This method does not change offset
     * itself.
     */
    public final void fetchNextPage() {
        String cacheNextDateKey = this.courtId + this.TAG + "ItemBerikutnya" + this.queryKey + this.offset + this.pageSize;
        String urlNextDate = ServerConfig.getApiUrl() + "persidangan/" + this.queryKey + "/0/" + this.offset + "/" + this.pageSize;
        // Example: 11 adapter items and pageSize 10 give endLoad 10 + 10 = 20. With loadLimit 15,
        // endLoad is capped to 15, the request is queued, and the adapter's loading state is then
        // set to false.
        int endLoad = (this.adapter.getItemCount() - 1) + this.pageSize;
        if (endLoad >= this.loadLimit) {
            endLoad = this.loadLimit;
        }
        if (endLoad <= this.loadLimit) {
            Request<JSONArray> VolleyNest = new HearingNextRequest(this, urlNextDate, new HearingNextListener(this), new NetworkErrorCallback(this));
            VolleyNest.setRetryPolicy(new RetryPolicy(10000, 10, 1.0f));
            // Refresh loads also pass the URL to addToRequestQueue; plain loads pass only the
            // cache key.
            if (this.isRefresh) {
                RequestManager requestManager = RequestManager.getInstance(this.context);
                requestManager.addToRequestQueue(VolleyNest, cacheNextDateKey, urlNextDate);
            } else {
                RequestManager.getInstance(this.context).addToRequestQueue(VolleyNest, cacheNextDateKey);
            }
            // Once endLoad reaches loadLimit, the adapter's loading state is turned off after the
            // last request is queued.
            if (endLoad >= this.loadLimit) {
                this.adapter.setLoading(false);
            }
        }
    }

    /**
     * Zeroing offset first makes both requests in loadData ask for the first page.
     */
    public void resetAndLoad(String dateString, String forceRefreshFlag) {
        this.offset = 0;
        loadData(dateString, forceRefreshFlag);
    }

    /**
     * Builds one ItemModel from the JSON fields and appends it to items. Any exception, such as a
     * missing key, skips that item without notice.
     */
    public final void parseItem(JSONObject itemObjectJson) {
        try {
            String plaintiff;
            String defendant;
            // When "pihak_dipublikasikan" is "T", both party names are replaced by the same
            // placeholder string resource.
            if (itemObjectJson.getString("pihak_dipublikasikan").equals("T")) {
                plaintiff = getString(R.string.tidak_dipublikasikan);
                defendant = getString(R.string.tidak_dipublikasikan);
            } else {
                plaintiff = FormatUtils.capitalizeFirst(itemObjectJson.getString("pihak1_text"));
                defendant = FormatUtils.capitalizeFirst(itemObjectJson.getString("pihak2_text"));
            }
            String traveling = itemObjectJson.getString("sidang_keliling").equals("T") ? getString(R.string.tidak) : getString(R.string.ya);
            // A room value equal to the text "null" is shown as the tidak_ditentukan string.
            String courtroom = itemObjectJson.getString("ruangan").equals("null") ? getResources().getString(R.string.tidak_ditentukan) : itemObjectJson.getString("ruangan");
            this.items.add(new ItemModel(itemObjectJson.getString("nomor_perkara"), itemObjectJson.getString("jenis_perkara"), traveling, plaintiff, defendant, FormatUtils.capitalizeFirst(itemObjectJson.getString("agenda")), courtroom, itemObjectJson.getString("jam_sidang")));
        } catch (Exception e) {
        }
    }

    public final void loadData(String dateString, String forceRefreshFlag) {
        // The spinner is turned on before any request is queued. This method does not turn it off
        // again.
        this.swipeRefresh.setRefreshing(true);
        // An empty dateString keeps the previous startId. This lets a caller reload without
        // changing the date.
        if (!dateString.equals("")) {
            this.startId = dateString;
        }
        // Only the exact text "Refresh" takes the refresh path. Any other flag, such as
        // "FirstLoad", builds queryKey from startId.
        if (forceRefreshFlag.equals("Refresh")) {
            this.isRefresh = true;
            if (this.refreshId.isEmpty()) {
                this.queryKey = this.urlPrefix + this.startId;
            } else {
                this.queryKey = this.urlPrefix + this.refreshId;
            }
        } else {
            this.isRefresh = false;
            this.queryKey = this.urlPrefix + this.startId;
        }
        // Example: with prefix "js_perdata/" and startId D, queryKey is "js_perdata/D". The total
        // URL ends ".../js_perdata/D/1/0/10" and the items URL ends ".../js_perdata/D/0/0/10".
        String cacheTotalKey = this.courtId + this.TAG + "Total" + this.queryKey;
        String cacheFirstItemKey = this.courtId + this.TAG + "ItemAwal" + this.queryKey;
        String urlTotal = ServerConfig.getApiUrl() + "persidangan/" + this.queryKey + "/1/" + this.offset + "/" + this.pageSize;
        String urlItems = ServerConfig.getApiUrl() + "persidangan/" + this.queryKey + "/0/" + this.offset + "/" + this.pageSize;
        // The count request is queued before the items request. Both use the same retry policy: a
        // 10000 ms timeout, 10 retries and a multiplier of 1.0.
        Request<String> VolleyTotal = new HearingTotalRequest(this, urlTotal, new HearingTotalListener(this), new ConnectionErrorListener(this));
        VolleyTotal.setRetryPolicy(new RetryPolicy(10000, 10, 1.0f));
        if (this.isRefresh) {
            RequestManager requestManager = RequestManager.getInstance(this.context);
            requestManager.addToRequestQueue(VolleyTotal, cacheTotalKey, urlTotal);
        } else {
            RequestManager.getInstance(this.context).addToRequestQueue(VolleyTotal, cacheTotalKey);
        }
        // The items listener receives forceRefreshFlag, so it can tell a refresh apart from a
        // first load when the page arrives.
        Request<JSONArray> VolleyItem = new HearingItemsRequest(this, urlItems, new FetchResponseListener(this, forceRefreshFlag), new ParseErrorListener(this));
        VolleyItem.setRetryPolicy(new RetryPolicy(10000, 10, 1.0f));
        if (this.isRefresh) {
            RequestManager requestManager2 = RequestManager.getInstance(this.context);
            requestManager2.addToRequestQueue(VolleyItem, cacheFirstItemKey, urlItems);
            // The return keeps the refresh path from also queuing the item request under its tag
            // only.
            return;
        }
        RequestManager.getInstance(this.context).addToRequestQueue(VolleyItem, cacheFirstItemKey);
    }
}
