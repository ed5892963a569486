/*
 * Fetches one case's transactions page by page from the "perkara_detail/biaya_panjar/<caseId>"
 * endpoint and shows them in a RecyclerView with pull-to-refresh and scroll paging. Each JSON row
 * goes through addItem, which puts the amount in an in or out column and updates a running
 * balance, so the balance shown on a row depends on every row added before it. The lifecycle fixes
 * the call order: onAttach stores the context, onCreateView finds the views, and onActivityCreated
 * wires the adapter and listeners before reload("FirstLoad") queues the first request. Static
 * accessors let code outside the class read and set fields such as offset, items and loading.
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

public class BiayaListFragment extends BaseFragment {
    public List<BiayaItem> items;
    public BiayaAdapter adapter;
    public SwipeRefreshLayout refreshLayout;
    public Context context;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public RecyclerView.OnScrollListener scrollListener;
    public TextView topInfoText;
    public ConnectivityManager connectivityManager;
    /**
     * Upper bound for the end value loadMore computes; when end reaches it,
     * adapter.setLoading(false) is called after the page is queued.
     */
    public int loadLimit = 10;
    /**
     * Rows asked for per request, appended to every URL after the offset; it also goes to the
     * BiayaAdapter constructor.
     */
    public int pageSize = 10;
    /**
     * Row index sent to the server; reload sets it to 0, and otherwise it changes only through
     * setOffset.
     */
    public int offset = 0;
    public String caseId;
    /**
     * Built by loadData; loadMore reuses the last value, so a loadMore before any loadData would
     * use "".
     */
    public String path = "";
    /**
     * Prefix of every cache key, taken from ServerConfig.getCourtId() in onActivityCreated.
     */
    public String cachePrefix;
    public boolean loading = false;
    public String TAG = "BiayaPanjar";
    /**
     * Set by a load whose source is "Refresh" and cleared only in onResume; while it is set,
     * loadData and loadMore both pass the URL as an extra argument when queuing.
     */
    public boolean refreshRequested = false;
    /**
     * The running totals persist across pages; a reload starts them again from the first row.
     */
    public int rowCount = 0;
    /**
     * Scratch values overwritten for each row in addItem; only balance carries over from row to
     * row.
     */
    public int amount;
    public int inAmount = 0;
    public int outAmount = 0;
    public int balance = 0;
    public String inText = "-";
    public String outText = "-";

    public BiayaListFragment() {
        // The listener holds this fragment but is attached to the RecyclerView only in
        // onActivityCreated.
        this.scrollListener = new BiayaScrollListener(this);
    }

    /**
     * Like the other static setters here, it returns the value it assigns.
     */
    public static int setOffset(BiayaListFragment fragment, int value) {
        fragment.offset = value;
        return value;
    }

    public static BiayaAdapter setAdapter(BiayaListFragment fragment, BiayaAdapter biayaAdapter) {
        fragment.adapter = biayaAdapter;
        return biayaAdapter;
    }

    public static List getItems(BiayaListFragment fragment) {
        return fragment.items;
    }

    public static List setItems(BiayaListFragment fragment, List list) {
        fragment.items = list;
        return list;
    }

    public static void addBiayaItem(BiayaListFragment fragment, JSONObject json, int rowNumber) {
        fragment.addItem(json, rowNumber);
    }

    public static boolean setLoading(BiayaListFragment fragment, boolean value) {
        fragment.loading = value;
        return value;
    }

    public static boolean isLoading(BiayaListFragment fragment) {
        return fragment.loading;
    }

    public static void triggerLoadMore(BiayaListFragment fragment) {
        fragment.loadMore();
    }

    public static BiayaAdapter getAdapter(BiayaListFragment fragment) {
        return fragment.adapter;
    }

    public static int getPageSize(BiayaListFragment fragment) {
        return fragment.pageSize;
    }

    public static RecyclerView getRecyclerView(BiayaListFragment fragment) {
        return fragment.recyclerView;
    }

    public static int getOffset(BiayaListFragment fragment) {
        return fragment.offset;
    }

    public static SwipeRefreshLayout getRefreshLayout(BiayaListFragment fragment) {
        return fragment.refreshLayout;
    }

    public static Context getHostContext(BiayaListFragment fragment) {
        return fragment.context;
    }

    public static ConnectivityManager getConnectivityManager(BiayaListFragment fragment) {
        return fragment.connectivityManager;
    }

    public static LinearLayoutManager getLayoutManager(BiayaListFragment fragment) {
        return fragment.layoutManager;
    }

    public final void addItem(JSONObject json, int rowNumber) {
        try {
            // The ".00" suffix is removed before parsing, so "150000.00" becomes 150000; a value
            // such as "150000.50" makes parseInt throw and the catch drops the row without notice.
            this.amount = Integer.parseInt(json.getString("jumlah").replace(".00", ""));
            // "1" means money in, which raises the balance; anything else subtracts
            // from the current balance. In 100 then out 30 gives 70; a later in of 50 gives 120.
            if (json.get("masuk_keluar").toString().equalsIgnoreCase("1")) {
                this.outAmount = 0;
                this.inAmount = this.amount;
                this.balance += this.inAmount;
            } else {
                this.inAmount = 0;
                this.outAmount = this.amount;
                this.balance -= this.outAmount;
            }
            // A zero amount shows "-" instead of "Rp.0", so an outgoing row of 0 shows "-" in both
            // columns.
            if (this.inAmount == 0) {
                this.inText = "-";
            } else {
                // The digits are the format pattern and there are no arguments, so they come back
                // unchanged: 2500 shows as "Rp.2500" with no grouping.
                this.inText = "Rp." + String.format(String.valueOf(this.inAmount));
            }
            if (this.outAmount == 0) {
                this.outText = "-";
            } else {
                this.outText = "Rp." + String.format(String.valueOf(this.outAmount));
            }
            // The row number is passed as text with a leading space, so 3 becomes " 3"; a negative
            // balance shows as, for example, "Rp.-30".
            BiayaItem item = new BiayaItem(
                json.getString("perkara_id"),
                FormatUtils.formatDate(json.getString("tgl_transaksi")),
                json.getString("uraian"),
                this.inText,
                this.outText,
                "Rp." + String.format(String.valueOf(this.balance)),
                " " + rowNumber
            );
            // items is assigned only through setItems; while it is null, add throws and the catch
            // drops the row.
            this.items.add(item);
        } catch (Exception e) {
        }
    }

    public void reload(String source) {
        // Zeroing offset and balance makes the first page start from a zero balance; rowCount is
        // not touched here.
        this.offset = 0;
        this.balance = 0;
        loadData(source);
    }

    public final void loadData(String source) {
        // Shows the refresh spinner before the request is queued.
        this.refreshLayout.setRefreshing(true);
        if (source.equals("Refresh")) {
            this.refreshRequested = true;
        }
        // If no arguments were given, caseId stays null and string concatenation makes the path
        // "biaya_panjar/null".
        this.path = "biaya_panjar/" + this.caseId;
        // The first-page key has no offset or page size, so every first-page load for the same
        // case and prefix shares one key, e.g. <prefix>BiayaPanjarItemAwalbiaya_panjar/42.
        String cacheKey = this.cachePrefix + this.TAG + "ItemAwal" + this.path;
        // With caseId 42 and offset 0 this is <base>perkara_detail/biaya_panjar/42/0/10.
        String url2 = ServerConfig.getBaseUrl() + "perkara_detail/" + this.path + "/" + this.offset + "/" + this.pageSize;
        Request<JSONArray> request2 = new BiayaItemsRequest(this, url2, new BiayaItemsListener(this, source), new BiayaItemsErrorListener(this));
        request2.setRetryPolicy(new RetryPolicy(10000, 10, 1.0f));
        if (this.refreshRequested) {
            RequestManager.getInstance(this.context).addToRequestQueue(request2, cacheKey, url2);
        } else {
            RequestManager.getInstance(this.context).addToRequestQueue(request2, cacheKey);
        }
        // The flag is set as soon as the request is queued, before any response arrives.
        SessionFlags.advanceFeeListLoaded = "Y";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Relies on the context stored in onAttach, which runs before this method.
        this.connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.cachePrefix = ServerConfig.getCourtId();
        if (getArguments() != null) {
            // Read under the key "idPerkara"; it must be set before reload builds the path.
            this.caseId = getArguments().getString("idPerkara");
        }
        this.topInfoText.setText(getString(R.string.top_info_tab_layout_14));
        this.layoutManager = new LinearLayoutManager(this.context);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.addOnScrollListener(this.scrollListener);
        // The adapter and the refresh listener are in place before reload runs at the end of this
        // method.
        this.adapter = new BiayaAdapter(this.pageSize);
        this.recyclerView.setAdapter(this.adapter);
        this.refreshLayout.setOnRefreshListener(new BiayaRefreshListener(this));
        reload("FirstLoad");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views found here are used in onActivityCreated, which runs after onCreateView.
        View view = inflater.inflate(R.layout.notification_template_rec_log, container, false);
        this.refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.rec_one_swiperefresh);
        this.topInfoText = (TextView) view.findViewById(R.id.rec_log_top_info_text);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.rec_log_recycler);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because this flag is cleared on every resume, the URL-passing form applies only to
        // requests queued between a "Refresh" load and the next resume.
        this.refreshRequested = false;
    }

    public final void loadMore() {
        // This key includes offset and pageSize with no separator, so each page is cached apart:
        // offset 10 gives ...ItemBerikutnyabiaya_panjar/421010.
        String cacheKey = this.cachePrefix + this.TAG + "ItemBerikutnya" + this.path + this.offset + this.pageSize;
        String url2 = ServerConfig.getBaseUrl() + "perkara_detail/" + this.path + "/" + this.offset + "/" + this.pageSize;
        // end becomes the smaller of loadLimit and itemCount - 1 + pageSize: with 11 items, 20 is
        // capped to 10; with an empty adapter, 9 stays 9.
        int remaining = this.adapter.getItemCount() - 1 + this.pageSize;
        int end = this.loadLimit;
        if (remaining < this.loadLimit) {
            end = remaining;
        }
        if (end > this.loadLimit) {
            return;
        }
        Request<JSONArray> request2 = new LowPriorityRequestLt(this, url2, new BiayaMoreListener(this), new BiayaMoreErrorListener(this));
        request2.setRetryPolicy(new RetryPolicy(10000, 10, 1.0f));
        if (this.refreshRequested) {
            RequestManager.getInstance(this.context).addToRequestQueue(request2, cacheKey, url2);
        } else {
            RequestManager.getInstance(this.context).addToRequestQueue(request2, cacheKey);
        }
        // With both limits at 10, end reaches 10 once the adapter holds at least one item, so
        // setLoading(false) runs right after queuing; with an empty adapter end is 9 and it is
        // skipped.
        if (end >= this.loadLimit) {
            this.adapter.setLoading(false);
        }
    }
}
