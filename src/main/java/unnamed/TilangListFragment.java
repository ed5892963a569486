/*
 * Lists Tilang records in a RecyclerView from the API's tilang/<queryPath> endpoints, where
 * queryPath is by_last, by_date/<date> or by_search/<keyword>. onActivityCreated wires the
 * adapter, scroll listener, swipe refresh, both buttons and the host activity's search listener,
 * then runs the first load. Each fetchList queues a count request and then a list request that
 * replaces the adapter's rows. Scrolling near the end advances offset and posts a RefreshRunnable;
 * triggerNextPage runs fetchNextPage, which appends the page at that offset. A search typed in the
 * host filters the loaded rows, and a date picked in the dialog reloads by date.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.melmenex.sippmext.R;
import com.melmenex.sippmext.main.HostActivity;
import com.melmenex.sippmext.login.LoginActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TilangListFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener {

    public Context context;

    public Calendar calendar;
    /**
     * Today's date at view creation, the date picker's initial selection; month is zero-based as
     * Calendar returns it.
     */
    public int year, month, day;
    public DatePickerDialog datePickerDialog;

    public FloatingActionButton firstFab, secondFab;
    public SwipeRefreshLayout swipeRefresh;
    public TextView infoText;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;

    /**
     * When non-empty it replaces selectedDate in refreshed date queries and today's date in
     * by_last cache keys, and it is appended to the info text after a non-search load.
     */
    public String dateFilter = "";

    public List<TilangItem> items;
    public TilangAdapter adapter;
    public int maxItems = 10;
    public int pageSize = 10;
    public int offset = 0;
    /**
     * 1 for by_last, 2 for by_date, 3 for by_search; fetchList sets it, and it decides which path
     * goes into the cache keys.
     */
    public int loadType = 0;
    public String queryPath = ""; //Type of filter to use, by_date/by_last/by_search
    public String cachePrefix;
    public String selectedDate;
    public boolean loading = false;
    public String TAG = "Tilang";
    /**
     * mode holds the last query mode; a refresh reads it, so a prior non-refresh fetch must have
     * set it, as the first reload from onActivityCreated does.
     */
    public String keyword, mode;
    /**
     * Read from the "login" key of the mySettingsSIPPMExt preferences, 0 when absent; exposed
     * through getLoginStatus.
     */
    public int loginStatus = 0;
    /**
     * Decides whether closing a search resets the info text; onResume and a search result set it,
     * a non-search result and the reset clear it.
     */
    public boolean firstResume = true;
    public boolean secondResume = true;
    public boolean isRefresh = false;

    public TilangListFragment() {
        // Required empty public constructor
    }

    public ConnectivityManager connectivityManager;

    public RecyclerView.OnScrollListener scrollListener = new RefreshHost(this) {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            if (dy > 0) {
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();

                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                if (loading)
                    return;
                // Fetches the next page once five items or fewer lie below the last visible row and
                // the count holds more rows; the loading flag blocks a second fetch until
                // fetchNextPage clears it.
                if (totalItemCount <= (firstVisibleItemPosition + visibleItemCount) + 5 && offset + pageSize < maxItems) {
                    loading = true;
                    adapter.setLoading(true);
                    offset += pageSize;
                    // offset is advanced before posting, so the deferred fetch reads the new
                    // offset: with pageSize 10 and maxItems 25 the scrolls move it to 10, then 20,
                    // and stop there because 20 + 10 < 25 fails.
                    recyclerView.post(new RefreshRunnable(this));
                }
            }
        }
    };


    /**
     * Handed to the host activity in onActivityCreated; setKey filters the rows already in the
     * adapter and makes no network request.
     */
    public TabFilterListener searchListener = new TabFilterListener() {
        @Override
        public void setKey(String key) {
            adapter.getFilter().filter(key);
        }

        @Override
        public void onSearchToggled(boolean hasSearched) {
            // The text is reset only when a search closes while firstResume is true, i.e. after a
            // search result or a resume; clearing firstResume then stops a repeat until one of
            // those happens again.
            if (hasSearched == false) {
                if (!hasSearched == firstResume) {
                    infoText.setText(getString(R.string.top_info_tab_layout_3_cari_detail_3));
                    firstResume = false;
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
    public void onResume() {
        super.onResume();
        // Both flags start true each time the fragment resumes, so the next closed search may
        // reset the info text.
        firstResume = true;
        secondResume = true;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.notification_template_rec_til, container, false);

        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        loginStatus = context.getSharedPreferences("mySettingsSIPPMExt", Context.MODE_PRIVATE).
                getInt("login", 0);

        swipeRefresh = rootView.findViewById(R.id.rec_one_swiperefresh);
        firstFab = rootView.findViewById(R.id.fab1);
        secondFab = rootView.findViewById(R.id.fab2);
        infoText = rootView.findViewById(R.id.rec_log_top_info_text);
        recyclerView = rootView.findViewById(R.id.rec_log_recycler);

        return rootView;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.
                CONNECTIVITY_SERVICE);
        cachePrefix = ServerConfig.getCourtId();

        infoText.setText(getString(R.string.top_info_tab_layout_3_load));

        // This fragment is the dialog's listener, so a picked date reaches onDateSet.
        datePickerDialog = new DatePickerDialog(context, this, year, month, day);

        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addOnScrollListener(scrollListener);

        adapter = new TilangAdapter(context, pageSize);
        recyclerView.setAdapter(adapter);

        swipeRefresh.setOnRefreshListener(() -> {
            reload("Refresh", "");
        });

        firstFab.setOnClickListener(new ViewClickListener(this));

        secondFab.setOnClickListener(v -> {
            datePickerDialog.show();
        });

        // The listener is handed to whichever of the two host activities holds the fragment; under
        // any other host, search events never reach it.
        if (context instanceof LoginActivity)
            ((LoginActivity) context).setTabFilterListener(searchListener);

        if (context instanceof HostActivity)
            ((HostActivity) context).setTabFilterListener(searchListener);

        // Runs after every listener and the adapter are in place; "FirstReload" matches no mode,
        // so the first load is by_last.
        reload("FirstReload", "");

    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based, so one is added; nothing is zero-padded, so a month
        // index of 2 yields -3- in the date.
        month = month + 1;
        selectedDate = "" + year + "-" + month + "-" + dayOfMonth;
        reload("DatePicker", "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Resets offset to 0 so both URLs that fetchList builds start at the first page.
     */
    public void reload(String mode, String keyword) {
        offset = 0;
        fetchList(mode, keyword);
    }

    /**
     * Builds one row from the JSON fields; a missing field, a non-integer denda or a formatDate
     * failure throws inside the try, and the row is silently dropped.
     */
    public final void addItemFromJson(JSONObject itemJson) {
        try {
            // The added amount is 2000 when the court id is 98739 and 1000 otherwise. denda 49000
            // becomes 50000, shown as 50rb and, with comma grouping, Rp.50,000; 49500 becomes
            // 50500, and integer division still gives 50rb.
            int fineAddValue = 1000;
            if (cachePrefix.equals("98739"))
                fineAddValue = 2000;

            String denda = (Integer.parseInt(itemJson.getString("denda")) + fineAddValue) / 1000 + "rb";
            String fine = "Rp." + String.format(Locale.getDefault(), "%,d", Integer.parseInt(itemJson.getString("denda")) + fineAddValue);

            TilangItem item = new TilangItem(
                    itemJson.getInt("id"),
                    itemJson.getString("no_perkara"),
                    itemJson.getString("no_tilang"),
                    itemJson.getString("no_polisi"),
                    itemJson.getString("nama"),
                    itemJson.getString("alamat"),
                    itemJson.getString("dakwaan"),
                    itemJson.getString("bukti_tilang"),
                    itemJson.getString("putusan"),
                    FormatUtils.formatDate(itemJson.getString("tgl_putusan")),
                    denda,
                    fine
            );

            items.add(item);
        } catch (Exception e) {

        }
    }

    /**
     * Resolves queryPath and loadType from the mode, then queues the count request before the list
     * request for the same path and offset. "Refresh" and "Search" set isRefresh, and any other
     * mode clears it.
     */
    public final void fetchList(String mode, String keyword) {
        swipeRefresh.setRefreshing(true);

        if (mode.equals("Refresh") || mode.equals("Search")) {
            if (mode.equals("Search")) {
                this.mode = "Search";
                this.keyword = keyword;
            }

            isRefresh = true;
        } else
            isRefresh = false;

        // by_last keeps its date path apart from queryPath, only for the cache keys
        String datePath = "";

        // On a refresh the stored mode wins over the argument, so a swipe re-runs the last query:
        // after a date pick it reloads that date, after a search that keyword.
        if (isRefresh == true) {
            if (this.mode.equals("DatePicker")) {
                this.mode = "DatePicker";
                this.loadType = 2;
                queryPath = "by_date/" + (!dateFilter.isEmpty() ? dateFilter : selectedDate);
            } else {
                if (this.mode.equals("Search")) {
                    this.mode = "Search";
                    this.loadType = 3;

                    // Uri.encode escapes the keyword for use in a path segment, e.g. a space
                    // becomes %20.
                    queryPath = "by_search/" + Uri.encode(this.keyword);
                } else {
                    this.mode = "by_last";
                    queryPath = "by_last";
                    this.loadType = 1;
                    // by_last keys carry today's date, or dateFilter when set, so cached by_last
                    // results are kept apart per day while the URL stays by_last.
                    datePath = dateFilter.equals("") ? ("by_date/" + FormatUtils.getTodayDate()) : ("by_date/" + dateFilter);
                }
            }
        } else {
            if (mode.equals("DatePicker")) {
                this.mode = "DatePicker";
                this.loadType = 2;
                queryPath = "by_date/" + selectedDate;
            } else {
                if (mode.equals("Search")) {
                    this.mode = "Search";
                    this.loadType = 3;

                    queryPath = "by_search/" + Uri.encode(keyword);
                } else {
                    this.mode = "by_last";
                    queryPath = "by_last";
                    this.loadType = 1;
                    datePath = dateFilter.equals("") ? ("by_date/" + FormatUtils.getTodayDate()) : ("by_date/" + dateFilter);
                }
            }
        }

        String cacheKeyTotal, cacheKeyItem;

        if (loadType == 1) {
            cacheKeyTotal = cachePrefix + TAG + "Total" + datePath;
            cacheKeyItem = cachePrefix + TAG + "ItemAwal" + datePath;
        } else {
            cacheKeyTotal = cachePrefix + TAG + "Total" + queryPath;
            cacheKeyItem = cachePrefix + TAG + "ItemAwal" + queryPath;
        }

        // The two URLs differ only in the flag segment, 1 for the count and 0 for the rows:
        // by_last at offset 0 with pageSize 10 gives tilang/by_last/1/0/10 and
        // tilang/by_last/0/0/10.
        String countUrl = ServerConfig.getApiUrl() + "tilang/" + queryPath + "/1/" + offset + "/" + pageSize;
        String listUrl = ServerConfig.getApiUrl() + "tilang/" + queryPath + "/0/" + offset + "/" + pageSize;

        // The count sets maxItems and the Tilang item's badge; a body that is no number changes neither.
        Request<String> countRequest = new NormalPriorityJob(this, countUrl, new BadgeCountCallback(this), error -> {
            swipeRefresh.setRefreshing(false);
            new ConnectionFailureListener(this).onErrorResponse(error);
        });

        countRequest.setRetryPolicy(new RetryPolicy(
                10000, 10, 1.0F));

        if (isRefresh) {
            RequestManager.getInstance(
                    context).addToRequestQueue(countRequest, cacheKeyTotal, countUrl);

        } else {
            RequestManager.getInstance(
                    context).addToRequestQueue(countRequest, cacheKeyTotal);
        }

        Request<JSONArray> jsonRequest = new LowPriorityRequestVq(this,
                listUrl, new Listeners.ResponseListener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                // items is created on the first list response and cleared on later ones, and
                // adapter.clear drops the shown rows either way, so each first-page load replaces
                // rather than appends.
                if (items == null)
                    items = new ArrayList<>();
                else
                    items.clear();
                adapter.clear();

                // maxItems comes from the count request, which the queue answers before this list.
                if (maxItems != 0) {
                    for (int i = 0; i < response.length(); i++) {
                        try {
                            addItemFromJson(response.getJSONObject(i));
                        } catch (JSONException e) {
                        }
                    }

                    adapter.addAll(items);
                } else {
                    swipeRefresh.setRefreshing(false);
                    infoText.setText(getString(R.string.top_info_tab_layout_3_load_empty));
                }

                swipeRefresh.setRefreshing(false);
                // Below 10 rows no second page can follow, since 0 + 10 < maxItems fails in the
                // scroll listener, so the loading indicator is switched off here.
                if (maxItems < 10 && maxItems != 0)
                    adapter.setLoading(false);

                // mode here is fetchList's captured argument, not the field. A non-search load
                // shows the count and dateFilter and clears firstResume; a search shows the count
                // and sets firstResume, so closing the search restores the text.
                if (!(mode.equals("Search")) && maxItems != 0) {
                    infoText.setText(Integer.toString(maxItems) + " " +
                            getString(R.string.top_info_tab_layout_3_cari_setelah) + " " +
                            dateFilter);
                    firstResume = false;
                } else {
                    if (maxItems != 0) {
                        infoText.setText(Integer.toString(maxItems) + " " +
                                getString(R.string.top_info_tab_layout_3_cari_detail));
                        firstResume = true;
                    } else {
                        infoText.setText(getString(R.string.top_info_tab_layout_3_cari_detail_2));
                    }
                }
            }
        }, error -> {
            // A failed list request only stops the spinner; the current rows stay.
            swipeRefresh.setRefreshing(false);
        });
        jsonRequest.setRetryPolicy(new RetryPolicy(
                10000, 10, 1.0F));

        if (isRefresh) {
            RequestManager.getInstance(
                    context).addToRequestQueue(jsonRequest, cacheKeyItem, listUrl);
        } else {
            RequestManager.getInstance(
                    context).addToRequestQueue(jsonRequest, cacheKeyItem);
        }
    }

    /**
     * Appends the page at the current offset; loading is cleared once the response or the error
     * arrives.
     */
    public final void fetchNextPage() {
        String cacheKeyItem;

        // For by_last the key uses the literal bydate/ and dateFilter instead of queryPath: offset
        // 10 and pageSize 10 with an empty dateFilter end the key in ItemBerikutnyabydate/1010.
        if (loadType == 1) {
            cacheKeyItem = cachePrefix + TAG + "ItemBerikutnyabydate/" + dateFilter + offset + pageSize;
        } else {
            cacheKeyItem = cachePrefix + TAG + "ItemBerikutnya" + queryPath + offset + pageSize;
        }

        String listUrl = ServerConfig.getApiUrl() + "tilang/" + queryPath + "/0/" + offset + "/" + pageSize;
        // Captured so the error handler rolls offset back only while no later scroll has moved it
        // past this page.
        final int pageOffset = offset;

        int realLimit = 0;

        // 11 rows with pageSize 10 give 20; under maxItems 25 realLimit is 20, under maxItems 18
        // it is 18, and the indicator is switched off after queueing.
        if (adapter.getItemCount() - 1 + pageSize < maxItems) {
            realLimit = adapter.getItemCount() - 1 + pageSize;
        } else {
            realLimit = maxItems;
        }

        if (realLimit <= maxItems) {
            Request<JSONArray> jsonRequest = new LowPriorityRequestVq(this,
                    listUrl, new Listeners.ResponseListener<JSONArray>() {
                @Override
                public void onResponse(JSONArray response) {
                    // The items hold only this page, so addAll appends just the new rows.
                    items.clear();
                    for (int i = 0; i < response.length(); i++) {
                        try {
                            addItemFromJson(response.getJSONObject(i));
                        } catch (JSONException e) {
                        }
                    }
                    adapter.addAll(items);
                    loading = false;
                }
            }, error -> {
                swipeRefresh.setRefreshing(false);
                // A page at offset 20 that fails while offset is still 20 returns it to 10, so the
                // next scroll asks for offset 20 again.
                if (offset == pageOffset)
                    offset -= pageSize;
                adapter.setLoading(false);
                loading = false;
            });
            jsonRequest.setRetryPolicy(new RetryPolicy(
                    10000, 10, 1.0F));

            if (isRefresh) {
                RequestManager.getInstance(
                        context).addToRequestQueue(jsonRequest, cacheKeyItem, listUrl);
            } else {
                RequestManager.getInstance(
                        context).addToRequestQueue(jsonRequest, cacheKeyItem);
            }

            if (realLimit >= maxItems) {
                adapter.setLoading(false);
            }
        }
    }

    /**
     * Static accessors let helper classes that take this fragment, such as its listeners, read and
     * change its fields.
     */
    public static List<TilangItem> getItems(TilangListFragment fragment) {
        return fragment.items;
    }

    public static void delegateAddItem(TilangListFragment fragment, JSONObject itemJson) {
        fragment.addItemFromJson(itemJson);
    }

    public static TilangAdapter getAdapter(TilangListFragment fragment) {
        return fragment.adapter;
    }

    public static int getOffset(TilangListFragment fragment) {
        return fragment.offset;
    }

    public static void setOffset(TilangListFragment fragment, int offset) {
        fragment.offset = offset;
    }

    public static int getPageSize(TilangListFragment fragment) {
        return fragment.pageSize;
    }

    public static int getMaxItems(TilangListFragment fragment) {
        return fragment.maxItems;
    }

    public static void setMaxItems(TilangListFragment fragment, int maxItems) {
        fragment.maxItems = maxItems;
    }

    public static int getLoginStatus(TilangListFragment fragment) {
        return fragment.loginStatus;
    }

    public static Context getHostContext(TilangListFragment fragment) {
        return fragment.context;
    }

    public static ConnectivityManager getConnectivityManager(TilangListFragment fragment) {
        return fragment.connectivityManager;
    }

    public static DatePickerDialog getDatePickerDialog(TilangListFragment fragment) {
        return fragment.datePickerDialog;
    }

    public static TextView getInfoText(TilangListFragment fragment) {
        return fragment.infoText;
    }

    public static boolean isFirstResume(TilangListFragment fragment) {
        return fragment.firstResume;
    }

    public static void setFirstResume(TilangListFragment fragment, boolean firstResume) {
        fragment.firstResume = firstResume;
    }

    /** The next page of RefreshRunnable. */
    public static void triggerNextPage(TilangListFragment fragment) {
        fragment.fetchNextPage();
    }
}
