/*
 * Handles a JSON array response for the list fragment. A non-empty array is parsed into a fresh
 * item list, shown through a new paginated adapter, and advances the offset. An empty array stops
 * the refresh and may show a toast.
 */
package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonArrayResponseListener implements Listeners.ResponseListener<JSONArray> {
    public final RelasListFragment fragment;
    public final String source;
    public JsonArrayResponseListener(RelasListFragment fragment, String source) {
        this.fragment = fragment;
        this.source = source;
    }
    @Override
    public void onResponse(JSONArray response) {
        try {
            if (response.length() > 0) {
                // Cleared first so each response replaces the earlier items instead of adding to
                // them.
                RelasListFragment.setItems(fragment, new ArrayList<>());
                for (int i = 0; i < response.length(); i++) {
                    // A 1-based index is stored on the fragment before each parse, e.g. the third
                    // object gets 3.
                    fragment.itemIndex = i + 1;
                    //  objek json
                    JSONObject obj = response.getJSONObject(i);
                    RelasListFragment.parseItemFrom(fragment, obj, fragment.itemIndex);
                }

                RelasListFragment.setAdapter(fragment, new PaginatedCardAdapter(RelasListFragment.getPageSize(fragment)));
                RelasListFragment.getRecyclerView(fragment).setAdapter(RelasListFragment.getAdapter(fragment));
                RelasListFragment.getAdapter(fragment).addItems(RelasListFragment.getItems(fragment));
                // Grows by the page size, not the parsed count: offset 0 with a page size of 10
                // becomes 10 even for 4 items.
                RelasListFragment.setOffset(fragment, RelasListFragment.getOffset(fragment) + RelasListFragment.getPageSize(fragment));

            } else {
                String errorMessage = fragment.getString(R.string.pesan_perkaraku);
                RelasListFragment.getSwipeRefreshLayout(fragment).setRefreshing(false);
                // No toast when the request came from the first load.
                if (!source.equals("FirstLoad")) {
                    Toast.makeText(RelasListFragment.getContext(fragment), errorMessage,
                            Toast.LENGTH_LONG).show();
                }
            }
        } catch (JSONException ignored) {

        }
        // Outside the try, so the refresh spinner stops even after a JSONException.
        RelasListFragment.getSwipeRefreshLayout(fragment).setRefreshing(false);
    }
}
