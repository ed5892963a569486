/*
 * Lists the court's districts in a card list with a search filter. onCreate builds the views and
 * calls load(false). load queues one request for the whole list; its answer goes to show, and a
 * failure stops the spinner and shows a toast. show turns each JSON row into a DetailRecord and
 * puts them all in a fresh adapter. The search listener filters whichever adapter the field holds
 * at that moment, and pull-to-refresh calls load(true).
 */
package com.melmenex.sippmext.app.court.info.area;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.melmenex.sippmext.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseActivity;
import unnamed.BaseRequest;
import unnamed.CardListAdapter2;
import unnamed.DetailRecord;
import unnamed.Request;
import unnamed.RequestManager;
import unnamed.RetryPolicy;
import unnamed.ServerConfig;

/**
 * The districts (kecamatan) of the court's area; the search field narrows them and a tap opens the
 * district in the maps app.
 */
public class CourtAreaActivity extends BaseActivity {
    /**
     * Page size handed to each CardListAdapter2 this screen creates.
     */
    public int pageSize = 10;
    public CardListAdapter2 adapter;
    public SwipeRefreshLayout swipeRefresh;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wilayah_hukum);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.wilayah_hukum);
        // The shared layout's progress bar is not used here; the swipe spinner alone shows
        // loading.
        findViewById(R.id.perkara_pihak_progress).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.rec_log_top_info_text)).setText(R.string.top_info_wilayah_hukum);
        RecyclerView recyclerView = findViewById(R.id.rec_log_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CardListAdapter2(this, pageSize);
        recyclerView.setAdapter(adapter);
        SearchView searchView = findViewById(R.id.perkara_pihak_search);
        searchView.setIconifiedByDefault(false);
        // Both submitting and typing run the filter, so the list narrows on each keystroke. The
        // listener reads the adapter field when it is called, so it still works after show swaps
        // in a new adapter.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                adapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.getFilter().filter(newText);
                return false;
            }
        });
        swipeRefresh = findViewById(R.id.rec_one_swiperefresh);
        swipeRefresh.setOnRefreshListener(() -> load(true));
        load(false);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /** Asks for the court's districts; a refresh drops the cached answer. */
    public void load(boolean refresh) {
        // Both show and the error callback stop this spinner again.
        swipeRefresh.setRefreshing(true);
        String url = ServerConfig.getApiUrl() + "wilayah_hukum";
        Request<JSONArray> request = new BaseRequest(url, this::show, error -> {
            swipeRefresh.setRefreshing(false);
            Toast.makeText(this, R.string.error_koneksi, Toast.LENGTH_LONG).show();
        });
        request.setRetryPolicy(new RetryPolicy(10000, 10, 1f));
        // The tag includes the court id, so each court's list has its own tag.
        String tag = ServerConfig.getCourtId() + "WilayahHukum";
        // The third argument passes on the caller's refresh flag: false from onCreate, true from
        // pull-to-refresh.
        RequestManager.getInstance(this).addToRequestQueue(request, tag, refresh);
    }

    /**
     * Every district at once: its initial, name and regency; the map query takes the district
     * (thirdDetail) and the regency (fourthDetail).
     */
    public void show(JSONArray response) {
        swipeRefresh.setRefreshing(false);
        List<DetailRecord> rows = new ArrayList<>();
        // A malformed row ends the loop, but the rows read before it are still shown.
        try {
            for (int i = 0; i < response.length(); i++) {
                JSONObject row = response.getJSONObject(i);
                String district = row.getString("kecamatan");
                // Example: a row with kecamatan "Abc", kabupaten "K" and provinsi "P" gives the
                // kecamatan_label text with "Abc", the initial "A", the kabupaten_label text with
                // "K" and "P", and then "Abc", "K" and "P" as raw values.
                rows.add(new DetailRecord(getString(R.string.kecamatan_label, district), district.substring(0, 1),
                        getString(R.string.kabupaten_label, row.getString("kabupaten"), row.getString("provinsi")),
                        district, row.getString("kabupaten"), row.getString("provinsi")));
            }
        } catch (JSONException ignored) {
        }
        // A new adapter on each answer means a refresh replaces the old rows instead of adding to
        // them.
        adapter = new CardListAdapter2(this, pageSize);
        ((RecyclerView) findViewById(R.id.rec_log_recycler)).setAdapter(adapter);
        adapter.addItems(rows);
        // The whole list comes in one answer, so loading is marked finished straight away.
        adapter.setLoading(false);
    }
}
