/*
 * Shows the penetapan rows of one case in a RecyclerView, paging through
 * perkara_detail/penetapan/<caseId>/<offset>/<pageSize> on the API. onAttach stores the context,
 * onCreateView finds the views, and onActivityCreated reads the case id argument, wires the
 * adapter, scroll listener and swipe refresh, then loads the first page. fetchList queues that
 * page with CaseListResponseListener; scrolling near the end calls fetchNextPage, which queues a
 * page with JsonArrayResponseListener2 and ItemErrorHandler. Those listeners reach items, adapter,
 * offset and the views through the static accessors at the end of the class.
 */
package unnamed;

import android.content.Context;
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

public class PenetapanListFragment extends BaseFragment {

    public Context context;

    public TextView infoText;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayoutManager layoutManager;

    public List<PenetapanItem> items;
    public PenetapanAdapter adapter;

    /**
     * Upper bound that fetchNextPage compares realLimit with; no code in this class changes it
     * from 10.
     */
    public int maxItems = 10;
    public int pageSize = 10;
    public int offset = 0;
    /**
     * Built by fetchList and reused by fetchNextPage, so fetchList has to run first or the
     * next-page URL lacks the case path.
     */
    public String queryPath = "";
    /**
     * Court id from ServerConfig, set in onActivityCreated; it starts every cache key so courts
     * never share cached pages.
     */
    public String cachePrefix;
    /**
     * Set by the scroll listener before a next-page fetch; while true, onScrolled returns before
     * starting another.
     */
    public boolean loading = false;
    public String TAG = "Penetapan";
    /**
     * Set only by a "Refresh" fetch and cleared in onResume; while true, requests go through the
     * addToRequestQueue overload that also takes the URL.
     */
    public boolean isRefresh = false;
    public int counter = 0;

    public PenetapanListFragment() {
        // Required empty public constructor
    }

    public ConnectivityManager connectivityManager;
    public String caseId;

    /**
     * Reacts only to downward scrolls, and fetches once five or fewer items lie below the last
     * visible row: 20 items with the first visible at 12 and 4 visible gives 20 <= 21, so it
     * fetches.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            if (dy > 0) {
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();

                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                if (loading)
                    return;
                if (totalItemCount <= (firstVisibleItemPosition + visibleItemCount) + 5) {
                    loading = true;
                    adapter.setLoading(true);
                    fetchNextPage();
                }
            }
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.notification_template_rec_log, container, false);

        swipeRefresh = rootView.findViewById(R.id.rec_one_swiperefresh);
        infoText = rootView.findViewById(R.id.rec_log_top_info_text);
        recyclerView = rootView.findViewById(R.id.rec_log_recycler);

        return rootView;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Kept only for the getConnectivityManager accessor.
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.
                CONNECTIVITY_SERVICE);
        cachePrefix = ServerConfig.getCourtId();

        // Without arguments caseId stays null, and fetchList concatenates it into the path as the
        // text null.
        if (getArguments() != null)
            caseId = getArguments().getString("idPerkara");

        infoText.setText(getString(R.string.top_info_tab_layout_12));

        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addOnScrollListener(scrollListener);

        // The adapter must exist before reload runs, since the response listeners fill it through
        // getAdapter.
        adapter = new PenetapanAdapter(pageSize);
        recyclerView.setAdapter(adapter);

        swipeRefresh.setOnRefreshListener(() -> {
            reload("Refresh");
        });

        // Runs only after the adapter, scroll listener and refresh listener are wired, so the
        // first response finds them in place.
        reload("FirstLoad");

    }

    @Override
    public void onResume() {
        super.onResume();
        // Returns later fetches to the two-argument addToRequestQueue after a refresh.
        isRefresh = false;
    }

    /**
     * Resets offset to 0 so the URL fetchList builds always asks for the first page.
     */
    public void reload(String mode) {
        offset = 0;
        fetchList(mode);
    }

    /**
     * Builds one row from the JSON fields, labelled with a space followed by index; a missing
     * field, a formatDate failure or a null items list throws inside the try, and that row is
     * silently dropped.
     */
    public final void addItem(JSONObject jsonObject, int index) {
        try {
            PenetapanItem item = new PenetapanItem(
                    jsonObject.getString("perkara_id"),
                    FormatUtils.formatDate(jsonObject.getString("tgl_penetapan")),
                    jsonObject.getString("nama"),
                    jsonObject.getString("jabatan"),
                    jsonObject.getString("aktif"),
                    " " +  index
            );
            items.add(item);
        } catch (Exception e) {

        }
    }

    /**
     * Shows the spinner, builds the first-page URL and queues it; with offset 0 and pageSize 10
     * the URL ends in perkara_detail/penetapan/<caseId>/0/10. Only the error lambda here stops the
     * spinner, so the success path is left to CaseListResponseListener, which receives the mode.
     */
    public final void fetchList(String mode) {
        swipeRefresh.setRefreshing(true);

        if (mode.equals("Refresh")) {
            isRefresh = true;
        }

        queryPath = "penetapan/" + caseId;

        // One key per court and case, with no offset in it, so each reload of the first page
        // shares the same cache entry.
        String cacheKeyItem = cachePrefix + TAG + "ItemAwal" + queryPath;

        String listUrl = ServerConfig.getApiUrl() + "perkara_detail/" + queryPath + "/" + offset
                + "/" + pageSize;

        Request<JSONArray> jsonRequest = new LowPriorityRequest(this,
                listUrl, new CaseListResponseListener(this, mode), error -> {
            swipeRefresh.setRefreshing(false);
        });
        jsonRequest.setRetryPolicy(new RetryPolicy(
                10000, 10, 1.0F));

        // isRefresh picks the three-argument overload, which also receives listUrl.
        if (isRefresh) {
            RequestManager.getInstance(
                    context).addToRequestQueue(jsonRequest, cacheKeyItem, listUrl);
        } else {
            RequestManager.getInstance(
                    context).addToRequestQueue(jsonRequest, cacheKeyItem);
        }

        // Set as soon as the request is queued, before any response arrives.
        SessionFlags.penetapanFlag = "Y";
    }

    public final void fetchNextPage() {
        String cacheKeyItem;

        // Offset and pageSize are part of the key, so each page has its own cache entry.
        cacheKeyItem = cachePrefix + TAG + "ItemBerikutnya" + queryPath + offset + pageSize;

        String listUrl = ServerConfig.getApiUrl() + "perkara_detail/" +
                queryPath + "/" + offset + "/" + pageSize;

        int realLimit = 0;

        // realLimit is the row count after one more page, capped at maxItems: an empty adapter
        // gives 0 - 1 + 10 = 9, below 10, so 9; 6 rows give 15, so maxItems, 10.
        if (adapter.getItemCount() - 1 + pageSize < maxItems) {
            realLimit = adapter.getItemCount() - 1 + pageSize;
        } else {
            realLimit = maxItems;
        }

        if (realLimit <= maxItems) {
            Request<JSONArray> jsonRequest = new LowPriorityRequest(this,
                    listUrl, new JsonArrayResponseListener2(this), new ItemErrorHandler(this));
            jsonRequest.setRetryPolicy(new RetryPolicy(
                    10000, 10, 1.0F));

            if (isRefresh) {
                RequestManager.getInstance(
                        context).addToRequestQueue(jsonRequest, cacheKeyItem, listUrl);
            } else {
                RequestManager.getInstance(
                        context).addToRequestQueue(jsonRequest, cacheKeyItem);
            }

            // Once the limit reaches maxItems the loading indicator is switched off right after
            // queueing, since no later page is expected.
            if (realLimit >= maxItems) {
                adapter.setLoading(false);
            }
        }
    }

    /**
     * Static accessors let helper listeners that hold this fragment read and replace its state;
     * setItems, setAdapter and setOffset return the value they store.
     */
    public static List setItems(PenetapanListFragment fragment, List list) {
        fragment.items = list;
        return list;
    }

    public static List getItems(PenetapanListFragment fragment) {
        return fragment.items;
    }

    public static void addItemFromJson(PenetapanListFragment fragment, JSONObject json, int index) {
        fragment.addItem(json, index);
    }

    public static PenetapanAdapter setAdapter(PenetapanListFragment fragment, PenetapanAdapter adapter) {
        fragment.adapter = adapter;
        return adapter;
    }

    public static PenetapanAdapter getAdapter(PenetapanListFragment fragment) {
        return fragment.adapter;
    }

    public static int getPageSize(PenetapanListFragment fragment) {
        return fragment.pageSize;
    }

    public static int setOffset(PenetapanListFragment fragment, int value) {
        fragment.offset = value;
        return value;
    }

    public static int getOffset(PenetapanListFragment fragment) {
        return fragment.offset;
    }

    public static RecyclerView getRecyclerView(PenetapanListFragment fragment) {
        return fragment.recyclerView;
    }

    public static SwipeRefreshLayout getSwipeRefresh(PenetapanListFragment fragment) {
        return fragment.swipeRefresh;
    }

    public static Context getHostContext(PenetapanListFragment fragment) {
        return fragment.context;
    }

    public static Context getContext(PenetapanListFragment fragment) {
        return fragment.context;
    }

    public static ConnectivityManager getConnectivityManager(PenetapanListFragment fragment) {
        return fragment.connectivityManager;
    }
}
