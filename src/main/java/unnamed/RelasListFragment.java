/*
 * Shows a paged list of relas entries for the case id passed in the "idPerkara" argument. The
 * entries are fetched as JSON arrays from the server and rendered through a PaginatedCardAdapter.
 * onAttach stores the context and onCreateView finds the views; onActivityCreated then builds the
 * list and starts the first load, so it depends on both having run. reload resets the offset
 * before fetchPage requests a page, and loadNextPage reuses the request path that fetchPage built.
 * Response and error handling live in separate listener classes, which reach back into this
 * fragment through the static accessors at the end.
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

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RelasListFragment extends BaseFragment {

    public RecyclerView recyclerView;

    /**
     * maxOffset caps how far loadNextPage lets the list grow. pageSize is both the page length in
     * request URLs and the adapter's constructor argument.
     */
    public int maxOffset = 10;
    public int pageSize = 10;
    /**
     * offset is the paging position placed in request URLs. reload sets it to 0, and the static
     * setOffset lets other classes move it.
     */
    public int offset = 0;

    public String perkaraId;
    public String cacheKeyPrefix;
    public String requestPath = "";

    public boolean loading = false;

    public String TAG = "Relas";

    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * fetchPage sets this when the source is "Refresh", and only onResume clears it. While it is
     * set, both fetch paths pass the URL as an extra argument to addToRequestQueue.
     */
    public boolean refreshing = false;

    public int itemIndex = 0;

    public Context context;

    /**
     * The listener is built at construction but registered on the RecyclerView only in
     * onActivityCreated.
     */
    public RecyclerView.OnScrollListener scrollListener = new LoadMoreScrollListener32(this);

    public LinearLayoutManager layoutManager;

    public TextView infoTextView;

    // UNTUK MENGHANDLE DATA DIMASUKKAN KE VARIABLE
    public List<CaseItem2> items;

    public PaginatedCardAdapter adapter;

    public ConnectivityManager connectivityManager;

    /**
     * Resetting to offset 0 before fetching makes the request start from the first page, however
     * far paging had advanced.
     */
    public void reload(final String source) {
        offset = 0;
        fetchPage(source);
    }

    public final void fetchPage(final String source) {

        // The spinner is switched on here and is not switched off in this method.
        swipeRefreshLayout.setRefreshing(true);

        if (source.equals("Refresh")) {
            refreshing = true;
        }

        // The path is stored in a field because loadNextPage builds its URL and cache key from it,
        // so fetchPage must run before any next-page load.
        requestPath = "relas" + "/" + perkaraId;

        // Example: with perkaraId "7", offset 0 and pageSize 10, the cache key is the prefix plus
        // "RelasItemAwalrelas/7", and the URL ends in "perkara_detail/relas/7/0/10".
        String cacheKey = cacheKeyPrefix + TAG + "ItemAwal" + requestPath;

        String url = ServerConfig.getApiUrl() + "perkara_detail" + "/" + requestPath + "/" + offset + "/" + pageSize;

        Request<JSONArray> req = new LowPriorityRequestC(this, url, new JsonArrayResponseListener(this, source), new QuinaryErrorListener(this));

        req.setRetryPolicy(new RetryPolicy(10000, 10, 1.0F));

        // Refresh requests pass the URL as a third argument; other loads pass only the cache key.
        if (refreshing) {

            RequestManager.getInstance(context).addToRequestQueue(req, cacheKey, url);
        } else {

            RequestManager.getInstance(context).addToRequestQueue(req, cacheKey);
        }

        SessionFlags.loadFlag = "Y";
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // context is non-null here because onAttach runs earlier in the fragment lifecycle.
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        cacheKeyPrefix = ServerConfig.getCourtId();

        // Without arguments, perkaraId stays null and the request path becomes "relas/null".
        if (getArguments() != null) {

            perkaraId = getArguments().getString("idPerkara");
        }

        infoTextView.setText(getString(R.string.top_info_tab_layout_13));

        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(scrollListener);

        adapter = new PaginatedCardAdapter(pageSize);
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshListener4(this));

        // The first load uses the source "FirstLoad", which does not set refreshing.
        reload("FirstLoad");
    }

    /**
     * Builds one CaseItem2 from a JSON object and appends it to items. seq is the number shown in
     * the label: seq 3 gives the relas_ke_upper text followed by " 3". Any exception, including a
     * missing key or items not yet assigned, drops the item silently.
     */
    public final void parseItem(JSONObject obj, int seq) {

        try {
            String hasil = "";

            if (obj.getString("status_bertemu").equals("Y")) {
                hasil = getResources().getString(R.string.bertemu);
            } else {
                hasil = getResources().getString(R.string.tidak_bertemu);
            }

            String bertemu = "";

            // The literal string "null" marks an absent party, and party 1 takes precedence when
            // present. When status_publikasi is "T", a generic party label resource replaces the
            // stored value; otherwise the raw value is shown.
            if (!obj.getString("bertemu_pihak1").equals("null")) {

                if (!obj.getString("bertemu_pihak1").equals("null")) {

                    if (obj.getString("status_publikasi").equals("T")) {

                        bertemu = getResources().getString(R.string.pihak_pertama);
                    } else {

                        bertemu = obj.getString("bertemu_pihak1");
                    }
                }
            } else {

                // Party 2 is checked only when party 1's value is absent.
                if (!obj.getString("bertemu_pihak2").equals("null")) {

                    if (!obj.getString("bertemu_pihak2").equals("null")) {

                        if (obj.getString("status_publikasi").equals("T")) {

                            bertemu = getResources().getString(R.string.pihak_kedua);
                        } else {

                            bertemu = obj.getString("bertemu_pihak2");
                        }
                    }
                } else {

                    // When neither party is present, the not-found text is shown instead.
                    bertemu = getResources().getString(R.string.data_tidak_ditemukan);
                }
            }

            String tanggal = FormatUtils.formatDate(obj.getString("tgl_relas"));
            CaseItem2 Item = new CaseItem2(

                    obj.getString("perkara_id"),
                    obj.getString("no_perkara"),
                    obj.getString("status_publikasi"),
                    tanggal,
                    hasil,
                    obj.getString("hasil_relas"),
                    bertemu,
                    getResources().getString(R.string.relas_ke_upper) + " " + seq
            );

            items.add(Item);
        } catch (Exception e) {

        }
    }

    @Override
    public void onResume() {

        super.onResume();

        // Clearing the flag whenever the fragment resumes ends refresh mode, so later loads go
        // back to the two-argument queue call.
        refreshing = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.notification_template_rec_log, container, false);
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.rec_one_swiperefresh);
        infoTextView = (TextView) rootView.findViewById(R.id.rec_log_top_info_text);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rec_log_recycler);

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public RelasListFragment() {

    }

    /**
     * Requests the page at the current offset with the same retry policy as fetchPage. This method
     * does not change offset itself.
     */
    public final void loadNextPage() {

        String cacheKey = cacheKeyPrefix + TAG + "ItemBerikutnya" + requestPath + offset + pageSize;

        String url = ServerConfig.getApiUrl() + "perkara_detail" + "/" + requestPath + "/" + offset + "/" + pageSize;

        // the next page end is capped at maxOffset
        int currentMax = adapter.getItemCount() - 1;
        // Trace with the defaults: an item count of 0 gives currentMax -1 and nextMax 9. An item
        // count of 11 gives currentMax 10 and a sum of 20, so nextMax is capped at 10.
        int nextMax = currentMax + pageSize < maxOffset ? currentMax + pageSize : maxOffset;

        if (nextMax <= maxOffset) {

            Request<JSONArray> req = new LowPriorityRequestOu(this, url, new PageResponseHandler(this), new NextItemErrorListener(this));
            req.setRetryPolicy(new RetryPolicy(10000, 10, 1.0F));

            if (refreshing) {
                RequestManager.getInstance(context).addToRequestQueue(req, cacheKey, url);
            } else {
                RequestManager.getInstance(context).addToRequestQueue(req, cacheKey);
            }

            // Once the capped end reaches maxOffset, the adapter's loading state is turned off
            // after this request is queued. With the default values, this happens for any
            // non-empty list.
            if (nextMax >= maxOffset) {

                adapter.setLoading(false);
            }
        }
    }

    /**
     * These static accessors let the listener and handler classes that hold this fragment read and
     * change its state. Each setter returns the value it assigned.
     */
    public static List setItems(RelasListFragment fragment, List list) {
        fragment.items = list;
        return list;
    }

    public static List getItems(RelasListFragment fragment) {
        return fragment.items;
    }

    public static void parseItemFrom(RelasListFragment fragment, JSONObject json, int seq) {
        fragment.parseItem(json, seq);
    }

    public static PaginatedCardAdapter setAdapter(RelasListFragment fragment, PaginatedCardAdapter adapter) {
        fragment.adapter = adapter;
        return adapter;
    }

    public static PaginatedCardAdapter getAdapter(RelasListFragment fragment) {
        return fragment.adapter;
    }

    public static RecyclerView getRecyclerView(RelasListFragment fragment) {
        return fragment.recyclerView;
    }

    public static LinearLayoutManager getLayoutManager(RelasListFragment fragment) {
        return fragment.layoutManager;
    }

    public static int getPageSize(RelasListFragment fragment) {
        return fragment.pageSize;
    }

    public static int getOffset(RelasListFragment fragment) {
        return fragment.offset;
    }

    public static int setOffset(RelasListFragment fragment, int value) {
        fragment.offset = value;
        return value;
    }

    public static boolean isLoading(RelasListFragment fragment) {
        return fragment.loading;
    }

    public static boolean setLoading(RelasListFragment fragment, boolean value) {
        fragment.loading = value;
        return value;
    }

    /**
     * Lets other classes trigger loadNextPage for this fragment.
     */
    public static void loadMore(RelasListFragment fragment) {
        fragment.loadNextPage();
    }

    public static SwipeRefreshLayout getSwipeRefreshLayout(RelasListFragment fragment) {
        return fragment.swipeRefreshLayout;
    }

    public static Context getContext(RelasListFragment fragment) {
        return fragment.context;
    }

    public static ConnectivityManager getConnectivityManager(RelasListFragment fragment) {
        return fragment.connectivityManager;
    }
}
