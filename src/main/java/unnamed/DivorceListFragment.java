/*
 * Fetches a paged list of records from the "akta_cerai" endpoints for the role and id stored in
 * shared preferences, and shows them in a RecyclerView with pull-to-refresh, scroll paging and a
 * badge on the parent's fourth tab. loadData builds the category path from the role and queues two
 * requests: one through TotalRequest with /1/ in the URL and one for the first page of items with
 * /0/. loadMore queues further pages, and each item row becomes a CaseSummary through addDivorce.
 * Lifecycle order matters: onAttach stores the context, onCreateView finds the views and badge,
 * and onActivityCreated reads preferences and wires the listeners before calling
 * reload("FirstLoad").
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

public class DivorceListFragment extends BaseFragment {
    public List<CaseSummary> items;
    public LogListAdapter adapter;
    public SwipeRefreshLayout refreshLayout;
    public Context context;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public View badgeContainer;
    public TextView badgeText;
    public RecyclerView.OnScrollListener scrollListener;
    public TabLayout.Tab tab;
    public View tabView;
    public TabFilterListener tabListener;
    public TextView topInfoText;
    public ConnectivityManager connectivityManager;
    /**
     * Compared with loadMore's computed end; unlike pageSize, it can be changed through
     * setLoadLimit.
     */
    public int loadLimit = 10;
    public int pageSize = 10;
    public int offset = 0;
    /**
     * Rebuilt by each loadData; loadMore reuses the last value, which is "" before the first load.
     */
    public String category = "";
    public String cachePrefix;
    public boolean loading = false;
    public String TAG = "AktaCerai";
    /**
     * tabVisible and active are set true on every resume; otherwise they change only through their
     * static setters.
     */
    public boolean tabVisible = true;
    public boolean active = true;
    public boolean refreshRequested = false;
    /**
     * Both defaults are replaced in onActivityCreated by the stored preference values, which fall
     * back to "" when absent.
     */
    public String jabatanId = "0";
    public String jabatan = "";

    public DivorceListFragment() {
        // Both listeners hold this fragment; the scroll listener is attached in onActivityCreated,
        // and the tab listener is registered only when the host is a HostActivity.
        this.scrollListener = new InfiniteScrollListener(this);
        this.tabListener = new TabStateListener(this);
    }

    public static int getLoadLimit(DivorceListFragment fragment) {
        return fragment.loadLimit;
    }

    public static int setLoadLimit(DivorceListFragment fragment, int value) {
        fragment.loadLimit = value;
        return value;
    }

    public static List setItems(DivorceListFragment fragment, List list) {
        fragment.items = list;
        return list;
    }

    public static LogListAdapter setAdapter(DivorceListFragment fragment, LogListAdapter listAdapter) {
        fragment.adapter = listAdapter;
        return listAdapter;
    }

    public static void parseDivorce(DivorceListFragment fragment, JSONObject json) {
        fragment.addDivorce(json);
    }

    public static boolean setLoading(DivorceListFragment fragment, boolean value) {
        fragment.loading = value;
        return value;
    }

    public static int setOffset(DivorceListFragment fragment, int value) {
        fragment.offset = value;
        return value;
    }

    public static TextView getBadgeText(DivorceListFragment fragment) {
        return fragment.badgeText;
    }

    public static boolean setTabVisible(DivorceListFragment fragment, boolean value) {
        fragment.tabVisible = value;
        return value;
    }

    public static int getPageSize(DivorceListFragment fragment) {
        return fragment.pageSize;
    }

    public static boolean setActive(DivorceListFragment fragment, boolean value) {
        fragment.active = value;
        return value;
    }

    public static int getOffset(DivorceListFragment fragment) {
        return fragment.offset;
    }

    public static SwipeRefreshLayout getRefreshLayout(DivorceListFragment fragment) {
        return fragment.refreshLayout;
    }

    public static LinearLayoutManager getLayoutManager(DivorceListFragment fragment) {
        return fragment.layoutManager;
    }

    public static boolean isLoading(DivorceListFragment fragment) {
        return fragment.loading;
    }

    public static void triggerLoadMore(DivorceListFragment fragment) {
        fragment.loadMore();
    }

    public static boolean isTabVisible(DivorceListFragment fragment) {
        return fragment.tabVisible;
    }

    public static TextView getTopInfoText(DivorceListFragment fragment) {
        return fragment.topInfoText;
    }

    public static View getBadgeContainer(DivorceListFragment fragment) {
        return fragment.badgeContainer;
    }

    public static ConnectivityManager getConnectivityManager(DivorceListFragment fragment) {
        return fragment.connectivityManager;
    }

    public static Context getHostContext(DivorceListFragment fragment) {
        return fragment.context;
    }

    public static List getItems(DivorceListFragment fragment) {
        return fragment.items;
    }

    public static boolean isActive(DivorceListFragment fragment) {
        return fragment.active;
    }

    public static RecyclerView getRecyclerView(DivorceListFragment fragment) {
        return fragment.recyclerView;
    }

    public static LogListAdapter getAdapter(DivorceListFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Every listed key must be present, and the date passes through FormatUtils.formatDate; a
     * missing key, or a null items list, throws and the catch drops the row without notice.
     */
    public final void addDivorce(JSONObject json) {
        try {
            CaseSummary item = new CaseSummary(
                json.getString("perkara_id"),
                json.getString("no_perkara"),
                json.getString("no_seri_akta_cerai"),
                json.getString("no_akta_cerai"),
                FormatUtils.formatDate(json.getString("tgl_akta_cerai")),
                json.getString("jenis_cerai")
            );
            this.items.add(item);
        } catch (Exception e) {
        }
    }

    public void reload(String source) {
        // Only the offset is reset, because this list keeps no running totals.
        this.offset = 0;
        loadData(source);
    }

    public final void loadData(String source) {
        this.refreshLayout.setRefreshing(true);
        if (source.equals("Refresh")) {
            this.refreshRequested = true;
        }
        // Only an exact "pengacara" picks the first path; any other role, including "", uses the
        // pihak path: role "pengacara" with id "7" gives "akta_cerai_pengacara/7".
        if (this.jabatan.equals("pengacara")) {
            this.category = "akta_cerai_pengacara/" + this.jabatanId;
        } else {
            this.category = "akta_cerai_pihak/" + this.jabatanId;
        }
        // The two cache keys differ only in "Total" versus "ItemAwal", and neither includes the
        // offset.
        String cacheKey = this.cachePrefix + this.TAG + "Total" + this.category;
        String cacheKey2 = this.cachePrefix + this.TAG + "ItemAwal" + this.category;
        // With id 7 and offset 0 these are <base>akta_cerai/akta_cerai_pengacara/7/1/0/10 and
        // .../7/0/0/10; the segment after the category is the only difference.
        String url = ServerConfig.getBaseUrl() + "akta_cerai/" + this.category + "/1/" + this.offset + "/" + this.pageSize;
        String url2 = ServerConfig.getBaseUrl() + "akta_cerai/" + this.category + "/0/" + this.offset + "/" + this.pageSize;
        // The total request is queued before the item request, and both take the same
        // refreshRequested branch.
        Request<String> request = new TotalRequest(this, url, new TotalResponseListener(this), new TotalErrorListener(this));
        request.setRetryPolicy(new RetryPolicy(10000, 10, 1.0f));
        if (this.refreshRequested) {
            RequestManager.getInstance(this.context).addToRequestQueue(request, cacheKey, url);
        } else {
            RequestManager.getInstance(this.context).addToRequestQueue(request, cacheKey);
        }
        Request<JSONArray> request2 = new LowPriorityRequestLs(this, url2, new ItemResponseListener(this, source), new ItemErrorListener(this));
        request2.setRetryPolicy(new RetryPolicy(10000, 10, 1.0f));
        if (this.refreshRequested) {
            RequestManager.getInstance(this.context).addToRequestQueue(request2, cacheKey2, url2);
        } else {
            RequestManager.getInstance(this.context).addToRequestQueue(request2, cacheKey2);
        }
        // Set once both requests are queued, before either responds.
        SessionFlags.divorceListLoaded = "Y";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.cachePrefix = ServerConfig.getCourtId();
        this.topInfoText.setText(getString(R.string.top_info_tab_layout_7));
        // The role and id must be read before reload at the end of this method, because loadData
        // builds the category from them.
        SharedPreferences prefs = this.context.getSharedPreferences("mySettingsSIPPMExt", Context.MODE_PRIVATE);
        this.jabatanId = prefs.getString("id_jabatan", "");
        this.jabatan = prefs.getString("jabatan", "");
        // The id goes to ServerConfig.setCourtPortalUrl before any request is queued.
        ServerConfig.setCourtPortalUrl(this.jabatanId);
        this.layoutManager = new LinearLayoutManager(this.context);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.addOnScrollListener(this.scrollListener);
        this.adapter = new LogListAdapter(this.context, this.pageSize);
        this.recyclerView.setAdapter(this.adapter);
        this.refreshLayout.setOnRefreshListener(new DivorceRefreshListener(this));
        // The type check keeps other hosts from receiving tabListener; they never get search or
        // filter callbacks from this fragment.
        if (this.context instanceof HostActivity) {
            ((HostActivity) this.context).setTabFilterListener(this.tabListener);
        }
        reload("FirstLoad");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.notification_template_rec_log, container, false);
        // The parent must be a ParentTabsFragment, or the cast throws; getTabAt(3) asks for the
        // fourth tab and returns null if there are fewer.
        if (getParentFragment() != null) {
            this.tab = ((ParentTabsFragment) getParentFragment()).getTabLayout().getTabAt(3);
        }
        // Each null check stops the chain, so with no parent, tab or custom view, badgeText and
        // badgeContainer stay null and getBadgeText returns null.
        if (this.tab != null) {
            this.tabView = this.tab.getCustomView();
        }
        if (this.tabView != null) {
            this.badgeText = (TextView) this.tabView.findViewById(R.id.badge);
            this.badgeContainer = this.tabView.findViewById(R.id.badgeCotainer);
        }
        this.refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.rec_one_swiperefresh);
        this.topInfoText = (TextView) view.findViewById(R.id.rec_log_top_info_text);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.rec_log_recycler);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume restores the visible and active flags and clears refreshRequested.
        this.tabVisible = true;
        this.active = true;
        this.refreshRequested = false;
    }

    public final void loadMore() {
        // The per-page key appends offset and pageSize with no separator: offset 10 gives
        // ...ItemBerikutnyaakta_cerai_pengacara/71010.
        String cacheKey = this.cachePrefix + this.TAG + "ItemBerikutnya" + this.category + this.offset + this.pageSize;
        String url2 = ServerConfig.getBaseUrl() + "akta_cerai/" + this.category + "/0/" + this.offset + "/" + this.pageSize;
        // Same calculation as the first page: with 11 items, 20 is capped to 10; with an empty
        // adapter, end is 9.
        int remaining = this.adapter.getItemCount() - 1 + this.pageSize;
        int end = this.loadLimit;
        if (remaining < this.loadLimit) {
            end = remaining;
        }
        if (end > this.loadLimit) {
            return;
        }
        Request<JSONArray> request2 = new LowPriorityStringRequest(this, url2, new MoreResponseListener(this), new MoreErrorListener(this));
        request2.setRetryPolicy(new RetryPolicy(10000, 10, 1.0f));
        if (this.refreshRequested) {
            RequestManager.getInstance(this.context).addToRequestQueue(request2, cacheKey, url2);
        } else {
            RequestManager.getInstance(this.context).addToRequestQueue(request2, cacheKey);
        }
        // Once the adapter holds at least one item, end equals 10 and setLoading(false) follows
        // the queued request.
        if (end >= this.loadLimit) {
            this.adapter.setLoading(false);
        }
    }
}
