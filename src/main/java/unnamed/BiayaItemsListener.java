/*
 * Handles a JSON array response for a list fragment. A non-empty array replaces the fragment's
 * items with one parsed row per element, builds a fresh adapter sized by the page size, attaches
 * it to the recycler view, fills it and advances the offset by one page. An empty array shows a
 * long toast unless the load type is "FirstLoad". The refresh spinner is stopped on every path,
 * including a JSON error.
 */
package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BiayaItemsListener implements Listeners.ResponseListener<JSONArray> {
    public final BiayaListFragment fragment;
    public final String loadType;

    public BiayaItemsListener(BiayaListFragment fragment, String loadType) {
        this.fragment = fragment;
        this.loadType = loadType;
    }

    @Override
    public void onResponse(JSONArray response) {
        try {
            if (response.length() > 0) {
                // The item list is reset to empty before the loop, so each non-empty response
                // starts from no rows rather than appending to earlier ones.
                BiayaListFragment.setItems(fragment, new ArrayList<>());

                for (int i = 0; i < response.length(); i++) {
                    // 1-based row number of the item being parsed
                    fragment.rowCount = i + 1;
                    JSONObject object = response.getJSONObject(i);
                    BiayaListFragment.addBiayaItem(fragment, object, fragment.rowCount);
                }

                BiayaListFragment.setAdapter(fragment, new BiayaAdapter(BiayaListFragment.getPageSize(fragment)));
                BiayaListFragment.getRecyclerView(fragment).setAdapter(BiayaListFragment.getAdapter(fragment));
                BiayaListFragment.getAdapter(fragment).addItems(BiayaListFragment.getItems(fragment));
                // The offset grows by a full page whatever the element count, e.g. page size 10
                // with 3 elements still moves the offset from 0 to 10.
                BiayaListFragment.setOffset(fragment, BiayaListFragment.getOffset(fragment) + BiayaListFragment.getPageSize(fragment));

            } else {
                String msg = fragment.getString(R.string.pesan_perkaraku);
                BiayaListFragment.getRefreshLayout(fragment).setRefreshing(false);
                // "FirstLoad" is the only load type that suppresses the toast, so an empty first
                // fetch stays silent.
                if (!loadType.equals("FirstLoad")) {
                    Toast.makeText(BiayaListFragment.getHostContext(fragment), msg, Toast.LENGTH_LONG).show();
                }
            }

        } catch (JSONException ignored) {
        }
        // Reached even after a JSONException, because the catch swallows it; a failure mid-loop
        // leaves the rows parsed so far and no new adapter.
        BiayaListFragment.getRefreshLayout(fragment).setRefreshing(false);
    }
}
