/*
 * Handles a JSONArray of rows for DivorceListFragment, each parsed by parseDivorce. A non-empty
 * response rebuilds the fragment's list, puts a fresh LogListAdapter on the RecyclerView, fills it
 * and advances the offset by one page size. An empty response shows a toast message unless
 * loadMode is "FirstLoad". Refreshing is stopped at the end on every path, including after a
 * JSONException.
 */
package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ItemResponseListener implements Listeners.ResponseListener<JSONArray> {
    private final DivorceListFragment fragment;
    private final String loadMode;

    public ItemResponseListener(DivorceListFragment fragment, String loadMode) {
        this.fragment = fragment;
        this.loadMode = loadMode;
    }

    @Override
    public void onResponse(JSONArray response) {
        String errorMsg;
        try {
            if (response.length() > 0) {
                DivorceListFragment.setItems(this.fragment, new ArrayList());
                for (int i = 0; i < response.length(); i++) {
                    JSONObject obj = response.getJSONObject(i);
                    DivorceListFragment.parseDivorce(this.fragment, obj);
                }
                // The divider is added only while the fragment's flag is set, and the flag is
                // cleared right after, so repeated responses do not stack extra dividers on the
                // same RecyclerView.
                if (DivorceListFragment.isActive(this.fragment)) {
                    DivorceListFragment.getRecyclerView(this.fragment).addItemDecoration(new DividerDecoration(DivorceListFragment.getHostContext(this.fragment), 1, 80));
                }
                DivorceListFragment.setActive(this.fragment, false);
                // Because both the adapter and the list are new each time, the RecyclerView shows
                // only this response's rows, while the offset still advances.
                DivorceListFragment.setAdapter(this.fragment, new LogListAdapter(DivorceListFragment.getHostContext(this.fragment), DivorceListFragment.getPageSize(this.fragment)));
                DivorceListFragment.getRecyclerView(this.fragment).setAdapter(DivorceListFragment.getAdapter(this.fragment));
                DivorceListFragment.getAdapter(this.fragment).addAll(DivorceListFragment.getItems(this.fragment));
                DivorceListFragment.setOffset(this.fragment, DivorceListFragment.getOffset(this.fragment) + DivorceListFragment.getPageSize(this.fragment));
            } else {
                errorMsg = this.fragment.getString(R.string.pesan_perkaraku);
                DivorceListFragment.getRefreshLayout(this.fragment).setRefreshing(false);
                if (!this.loadMode.equals("FirstLoad")) {
                    Toast.makeText(DivorceListFragment.getHostContext(this.fragment), errorMsg, Toast.LENGTH_LONG).show();
                }
            }
        } catch (JSONException e) {
        }
        DivorceListFragment.getRefreshLayout(this.fragment).setRefreshing(false);
    }
}
