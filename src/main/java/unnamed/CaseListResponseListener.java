/*
 * Handles a JSON array reply for a case list fragment. A non-empty array replaces the fragment's
 * items, installs a fresh adapter on the recycler view and moves the paging offset forward by one
 * page. An empty array shows a long toast, except when the load type is "FirstLoad". The refresh
 * indicator is switched off on every path, including when reading an element fails.
 */
package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class CaseListResponseListener implements Listeners.ResponseListener<JSONArray> {

    public final String loadType;
    public final PenetapanListFragment fragment;
    public CaseListResponseListener(PenetapanListFragment fragment, String loadType) {
        this.fragment = fragment;
        this.loadType = loadType;
    }

    @Override
    public void onResponse(JSONArray response) {
        try {
            if (response.length() > 0) {
                PenetapanListFragment.setItems(fragment, new ArrayList());
                int i = 0;
                while (i < response.length()) {
                    // Each element gets a 1-based position, which is also stored in the fragment's
                    // counter; after three elements the counter is 3.
                    int next = fragment.counter = i + 1;
                    PenetapanListFragment.addItemFromJson(fragment, response.getJSONObject(i), fragment.counter);
                    i = next;
                }
                PenetapanListFragment.setAdapter(fragment, new PenetapanAdapter(PenetapanListFragment.getPageSize(fragment)));
                PenetapanListFragment.getRecyclerView(fragment).setAdapter(PenetapanListFragment.getAdapter(fragment));
                PenetapanListFragment.getAdapter(fragment).setItems(PenetapanListFragment.getItems(fragment));
                // The offset grows by the page size whatever number of elements arrived, e.g.
                // offset 0 with page size 10 becomes 10 even for 4 elements.
                PenetapanListFragment.setOffset(fragment, PenetapanListFragment.getOffset(fragment) + PenetapanListFragment.getPageSize(fragment));
            } else {
                String string = fragment.getString(R.string.pesan_perkaraku);
                PenetapanListFragment.getSwipeRefresh(fragment).setRefreshing(false);
                if (!loadType.equals("FirstLoad")) {
                    Toast.makeText(PenetapanListFragment.getHostContext(fragment), string, Toast.LENGTH_LONG).show();
                }
            }
        } catch (JSONException ignored) {

        }
        // This runs after the try too, so a JSONException partway through still stops the spinner.
        // The items added so far stay in the list, but no new adapter is installed.
        PenetapanListFragment.getSwipeRefresh(fragment).setRefreshing(false);
    }
}
