/*
 * Lists cases in a paged RecyclerView with pull-to-refresh, search filters and a year picker.
 * onAttach stores the context, onCreateView finds the views and the badge of the parent's first
 * tab, and onActivityCreated reads the court from shared preferences, wires the adapter and
 * listeners, then loads the first page. fetchPage sends two requests for the same path, offset and
 * page size: one with segment 1 answered by CountResponseListener, and one with segment 0 answered
 * by SearchResultListener. loadNextBatch repeats the segment 0 request for later pages. Offset,
 * items, adapter, limits and flags are shared with other classes through the static accessors.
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

public class PerkaraPidanaFragment extends BaseFragment {

    /**
     * Bound to this fragment and added to the recycler view in onActivityCreated.
     */
    public RecyclerView.OnScrollListener scrollListener = new EndlessScrollListener(this);

    /**
     * Set in onActivityCreated: "pidana" when the court prefix is "PN", otherwise "gugatan".
     */
    public String caseType = "";

    /**
     * Badge views from the first tab of the parent's TabLayout; they stay null when there is no
     * parent, tab or custom view.
     */
    public View tabCustomView;
    public TextView badgeView;
    public View badgeContainer;

    /**
     * Set in onAttach, which runs before onActivityCreated reads it.
     */
    public Context hostContext;

    public ConnectivityManager connectivityManager;

    public LinearLayoutManager layoutManager;

    public SwipeRefreshLayout swipeRefresh;
    public TextView topInfoText;
    public RecyclerView recyclerView;
    public FloatingActionButton secondaryFab;
    public FloatingActionButton primaryFab;

    public EventListAdapter adapter;

    /**
     * parseInt throws if FormatUtils.getCurrentYear() returns something non-numeric; the value
     * feeds the default path and the year picker.
     */
    public int currentYear = Integer.parseInt( FormatUtils.getCurrentYear() );

    /**
     * Upper bound on rows used by loadNextBatch; changed from outside through setLoadLimit.
     */
    public int loadLimit = 10;
    public int pageSize = 10;
    /**
     * Start index placed in every URL; reset to 0 by each reload and changed from outside through
     * setOffset.
     */
    public int offset = 0;

    /**
     * Path from the last fetchPage, reused by loadNextBatch so later pages follow the same search.
     */
    public String requestPath = "";

    /**
     * Read and written only through isLoadingMore and setLoadingMore.
     */
    public boolean loadingMore = false;

    public String TAG = "PerkaraPidanaAtauGugatan";
    /**
     * The court id, set in onActivityCreated, that starts every cache key.
     */
    public String cacheKeyPrefix;

    /**
     * Both are reset to true by onResume; the static setters change them in between.
     */
    public boolean canLoadTotal = true;
    public boolean canLoadItems = true;

    /**
     * Null until setItems supplies a list.
     */
    public List<CaseItem> items;

    /**
     * Set by a "Refresh" or "Search" fetch and cleared only by onResume; while true, every request
     * is queued with its URL as an extra argument.
     */
    public boolean isRefresh = false;

    public TabFilterListener activityCallback = new PerkaraSearchListener(this);

    /**
     * courtCode comes from int_pengadilan and goes into search paths; courtPrefix is the first two
     * characters of pengadilan.
     */
    public String courtCode;
    public String courtPrefix;

    public TabLayout.Tab tab;

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View layout = inflater.inflate(R.layout.notification_template_rec_til, container, false);

        // The parent must be a ParentTabsFragment, or the cast throws ClassCastException.
        if ( getParentFragment() != null ) {
            tab = ((ParentTabsFragment) getParentFragment()).getTabLayout().getTabAt(0);
        }

        if ( tab != null ) {
            tabCustomView = tab.getCustomView();
        }

        if ( tabCustomView != null ) {
            badgeView = (TextView) tabCustomView.findViewById(R.id.badge);
            badgeContainer = tabCustomView.findViewById( R.id.badgeCotainer );
        }

        swipeRefresh = layout.findViewById(R.id.rec_one_swiperefresh);
        topInfoText = layout.findViewById(R.id.rec_log_top_info_text);
        recyclerView = layout.findViewById(R.id.rec_log_recycler);
        primaryFab = layout.findViewById(R.id.fab1);
        secondaryFab = layout.findViewById(R.id.fab2);

        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume re-enables both loads and clears isRefresh, so the next requests use the
        // two-argument queue call again.
        canLoadTotal = true;
        canLoadItems = true;
        isRefresh = false;
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Needs hostContext, so onAttach must have run; the manager is read later through
        // getConnectivityManager.
        connectivityManager = (ConnectivityManager) hostContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        cacheKeyPrefix = ServerConfig.getCourtId();

        SharedPreferences sp = hostContext.getSharedPreferences("mySettingsSIPPMExt", Context.MODE_PRIVATE);
        String tempCourt = sp.getString("pengadilan", "");
        courtCode = sp.getString("int_pengadilan", "");
        // A stored court value shorter than two characters, including the "" default, is used whole.
        if ( tempCourt != null ) {
            courtPrefix = tempCourt.length() >= 2 ? tempCourt.substring(0, 2) : tempCourt;
        }
        // A stored value starting with "PN" selects pidana; any other, including the empty
        // default, selects gugatan.
        caseType = courtPrefix.equals( "PN" ) ? "pidana" : "gugatan";

        topInfoText.setText( getString(R.string.top_info_tab_layout_19_b) );
        layoutManager = new LinearLayoutManager( hostContext );
        recyclerView.setLayoutManager( layoutManager );
        recyclerView.addOnScrollListener( scrollListener );
        adapter = new EventListAdapter( hostContext, pageSize );
        recyclerView.setAdapter( adapter );
        swipeRefresh.setOnRefreshListener( new SwipeRefreshListener2(this) );

        primaryFab.setOnClickListener( new ActionClickListener(this) );
        secondaryFab.setOnClickListener( new ButtonClickListener2(this) );

        if ( hostContext instanceof LoginActivity ) {
            ((LoginActivity) hostContext).setTabFilterListener( activityCallback );
        }

        // "FirstLoad" does not set isRefresh, so the first requests use the two-argument queue
        // call.
        reloadFrom( "FirstLoad" );
    }

    /**
     * Starts over from offset 0 with no search text, so fetchPage builds the default year path.
     */
    public void reloadFrom( String channel ) {

        offset = 0;
        fetchPage(channel, "", "", "", "");
    }

    // Refresh Data Source
    public void reloadWithFilters(String channel, String sentText, String sentJenisPerkara, String sentStatusPerkara,
                                   String sentJenisTanggal) {

        // Same as reloadFrom but with search filters, which switch fetchPage to the search path.
        offset = 0;

        fetchPage(channel, sentText, sentJenisPerkara, sentStatusPerkara,
                sentJenisTanggal);
    }

    public final void fetchPage(String channel, String sentText, String sentJenisPerkara, String sentStatusPerkara,
                           String sentJenisTanggal) {

        swipeRefresh.setRefreshing( true );

        if ( channel.equals("Refresh") || channel.equals("Search") ) {
            isRefresh = true;
        }

        String urlTakePidana;
        String cacheKeyTotal;
        String cacheKeyItem;

        // Without search text the path is nonteknis/<caseType>/<currentYear>; with it, only the
        // text is URI-encoded and the other filters are appended as given.
        if ( sentText.isEmpty() ) {
            requestPath = "nonteknis/" + caseType + "/" + currentYear;
        } else {
            requestPath = "cari_perkara_nonlogin/" + Uri.encode(sentText) + "/" + sentJenisPerkara + "/" + sentStatusPerkara + "/PN " + courtCode + "/" + sentJenisTanggal;
        }

        // Keys include the path, so each search and year caches its total and first page
        // separately.
        cacheKeyTotal = cacheKeyPrefix + TAG + "Total" + requestPath;
        cacheKeyItem = cacheKeyPrefix + TAG + "ItemAwal" + requestPath;

        // With offset 0 and page size 10 this ends in /1/0/10, and the item request below ends in
        // /0/0/10.
        urlTakePidana = ServerConfig.getApiUrl() + "perkara/" + requestPath + "/1/" + offset + "/" + pageSize;

        // The count reply goes to CountResponseListener and its errors to ErrorResponseListener;
        // both requests use the same retry settings.
        Request<String> stringRequest = new PrioritizedRequest(this,urlTakePidana, new CountResponseListener(this), new ErrorResponseListener(this));
        stringRequest.setRetryPolicy(new RetryPolicy(10000, 10, 1.0f));

        if ( isRefresh ) {
            RequestManager.getInstance(hostContext).addToRequestQueue(stringRequest, cacheKeyTotal, urlTakePidana);
        } else {
            RequestManager.getInstance(hostContext).addToRequestQueue(stringRequest, cacheKeyTotal);
        }

        urlTakePidana = ServerConfig.getApiUrl() + "perkara/" + requestPath + "/0/" + offset + "/" + pageSize;

        // The item listener receives the channel and every filter value along with this fragment.
        Request<JSONArray> arrayRequest = new NextPageRequest(this, urlTakePidana, new SearchResultListener(this, channel, sentJenisTanggal, sentText, sentJenisPerkara, sentStatusPerkara), new ParseErrorListener2(this));
        arrayRequest.setRetryPolicy(new RetryPolicy(10000, 10, 1.0f));

        if ( isRefresh ) {
            RequestManager.getInstance(hostContext).addToRequestQueue(arrayRequest, cacheKeyItem, urlTakePidana);
        } else {
            RequestManager.getInstance(hostContext).addToRequestQueue(arrayRequest, cacheKeyItem);
        }
    }

    // Fetch Item
    public final void addItem(JSONObject obj) {

        try {

            // A missing key makes getString throw; the catch drops that row and the method
            // returns.
            CaseItem item = new CaseItem(
                    obj.getString("perkara_id"),
                    obj.getString("no_perkara"),
                    FormatUtils.formatDate(obj.getString("tgl_pendaftaran")),
                    obj.getString("jenis_perkara"),
                    obj.getString("tahapan"),
                    obj.getString("id_tahapan")
            );

            // With no list set through setItems this add throws, and the catch swallows it, so the
            // row is lost.
            items.add(item);

        } catch (Exception e) {

        }
    }

    public final void loadNextBatch() {

        String urlTakeNextData;
        // Offset and page size are in the key, so each page is cached separately.
        String cacheKeyNext = cacheKeyPrefix + TAG + "ItemBerikutnya" + requestPath + offset + pageSize;

        urlTakeNextData = ServerConfig.getApiUrl() + "perkara/" + requestPath + "/0/" + offset + "/" + pageSize;

        // The smaller of item count plus pageSize minus one and loadLimit: with 11 rows, pageSize
        // 10 and loadLimit 35 it is 20, but with loadLimit 15 it is 15.
        int limit = adapter.getItemCount() + pageSize - 1 < loadLimit ? adapter.getItemCount() + pageSize - 1 : loadLimit;

        if (limit <= loadLimit) {

            // Replies go to NextPageResponseListener and errors to NetworkErrorListener2.
            Request<JSONArray> nextRequest = new NextPageRequest(this, urlTakeNextData, new NextPageResponseListener(this), new NetworkErrorListener2(this));
            nextRequest.setRetryPolicy(new RetryPolicy(10000, 10, 1.0f));

            if ( isRefresh ) {
                RequestManager.getInstance(hostContext).addToRequestQueue(nextRequest, cacheKeyNext, urlTakeNextData);
            } else {
                RequestManager.getInstance(hostContext).addToRequestQueue(nextRequest, cacheKeyNext);
            }

            // Once limit reaches loadLimit, the adapter's loading row is turned off.
            if (limit >= loadLimit) {
                adapter.setLoading( false );
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Kept for onActivityCreated and the requests; getHostContext exposes it to other classes.
        this.hostContext = context;
    }

    /**
     * Year-only picker starting at currentYear; the chosen year goes to YearPickerListener2.
     */
    public final void showYearPicker() {

        MonthPickerDialog.Builder builder = new MonthPickerDialog.Builder(getContext(), new YearPickerListener2(this),
                currentYear /*default year*/, 0 /*default month*/);

        builder.showYearOnly();
        builder.setYearRange(1990 /*min*/, 2030 /*max*/);

        builder.build().show();
    }

    /**
     * Static accessors for other classes holding a fragment reference; some pairs do the same
     * thing, such as openYearPicker and callShowYearPicker, appendItem and parseAndAdd, and
     * getCanLoadItems and canLoadItems.
     */
    public static int setOffset(PerkaraPidanaFragment fragment, int value) {
        fragment.offset = value;
        return value;
    }

    public static EventListAdapter setAdapter(PerkaraPidanaFragment fragment, EventListAdapter value) {
        fragment.adapter = value;
        return value;
    }

    public static List setItems(PerkaraPidanaFragment fragment, List value) {
        fragment.items = value;
        return value;
    }

    public static void openYearPicker(PerkaraPidanaFragment fragment) {
        fragment.showYearPicker();
    }

    public static void appendItem(PerkaraPidanaFragment fragment, JSONObject obj) {
        fragment.addItem(obj);
    }

    public static boolean setLoadingMore(PerkaraPidanaFragment fragment, boolean value) {
        fragment.loadingMore = value;
        return value;
    }

    public static int setLoadLimit(PerkaraPidanaFragment fragment, int value) {
        fragment.loadLimit = value;
        return value;
    }

    public static Context getHostContext(PerkaraPidanaFragment fragment) {
        return fragment.hostContext;
    }

    public static boolean setCanLoadTotal(PerkaraPidanaFragment fragment, boolean value) {
        fragment.canLoadTotal = value;
        return value;
    }

    public static EventListAdapter getAdapter(PerkaraPidanaFragment fragment) {
        return fragment.adapter;
    }

    public static boolean setCanLoadItems(PerkaraPidanaFragment fragment, boolean value) {
        fragment.canLoadItems = value;
        return value;
    }

    public static int getPageSize(PerkaraPidanaFragment fragment) {
        return fragment.pageSize;
    }

    public static int getOffset(PerkaraPidanaFragment fragment) {
        return fragment.offset;
    }

    public static TextView getTopInfoText(PerkaraPidanaFragment fragment) {
        return fragment.topInfoText;
    }

    public static SwipeRefreshLayout getSwipeRefresh(PerkaraPidanaFragment fragment) {
        return fragment.swipeRefresh;
    }

    public static LinearLayoutManager getLayoutManager(PerkaraPidanaFragment fragment) {
        return fragment.layoutManager;
    }

    public static boolean isLoadingMore(PerkaraPidanaFragment fragment) {
        return fragment.loadingMore;
    }

    public static void requestNextBatch(PerkaraPidanaFragment fragment) {
        fragment.loadNextBatch();
    }

    public static boolean getCanLoadTotal(PerkaraPidanaFragment fragment) {
        return fragment.canLoadTotal;
    }

    public static int getLoadLimit(PerkaraPidanaFragment fragment) {
        return fragment.loadLimit;
    }

    public static TextView getBadgeView(PerkaraPidanaFragment fragment) {
        return fragment.badgeView;
    }

    public static View getBadgeContainer(PerkaraPidanaFragment fragment) {
        return fragment.badgeContainer;
    }

    public static ConnectivityManager getConnectivityManager(PerkaraPidanaFragment fragment) {
        return fragment.connectivityManager;
    }

    public static List getItems(PerkaraPidanaFragment fragment) {
        return fragment.items;
    }

    public static boolean getCanLoadItems(PerkaraPidanaFragment fragment) {
        return fragment.canLoadItems;
    }

    public static RecyclerView getRecyclerView(PerkaraPidanaFragment fragment) {
        return fragment.recyclerView;
    }

    public static void callShowYearPicker(PerkaraPidanaFragment fragment) {
        fragment.showYearPicker();
    }

    public static void parseAndAdd(PerkaraPidanaFragment fragment, JSONObject obj) {
        fragment.addItem(obj);
    }

    public static boolean canLoadItems(PerkaraPidanaFragment fragment) {
        return fragment.canLoadItems;
    }

    /**
     * Instance counterpart of requestNextBatch.
     */
    public void triggerLoadNextBatch() {
        loadNextBatch();
    }
}
