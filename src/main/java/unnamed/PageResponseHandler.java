/*
 * Handles one page of relas rows. It clears loading, replaces the fragment's item list with the
 * parsed rows, appends them to the adapter and moves the offset by the page size.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PageResponseHandler implements Listeners.ResponseListener<JSONArray> {
    public final RelasListFragment fragment;

    public PageResponseHandler(RelasListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONArray response) {
        RelasListFragment.setLoading(fragment, false);
        try {
            // An empty array changes nothing but the loading flag.
            if (response.length() > 0) {
                RelasListFragment.getItems(fragment).clear();
                for (int i = 0; i < response.length(); i++) {
                    // itemIndex goes up once per row, so each item gets a running number; the
                    // offset moves by the page size below.
                    fragment.itemIndex = (fragment.itemIndex + 1);
                    JSONObject item = response.getJSONObject(i);
                    // For example, with itemIndex at 10 and three rows, the items are parsed with
                    // numbers 11, 12 and 13, and itemIndex ends at 13.
                    RelasListFragment.parseItemFrom(fragment, item, fragment.itemIndex);
                }
                RelasListFragment.getAdapter(fragment).addItems(RelasListFragment.getItems(fragment));
                RelasListFragment.setOffset(fragment, RelasListFragment.getOffset(fragment) + RelasListFragment.getPageSize(fragment));
            }
        } catch (JSONException e) {
        }
    }
}
