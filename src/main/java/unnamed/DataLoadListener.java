/*
 * Handles one JSONArray page for TilangListFragment. A non-empty page replaces the fragment's item
 * buffer, is passed to the adapter's addAll, and moves the offset on by one page size; an empty
 * page changes nothing.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataLoadListener implements Listeners.ResponseListener<JSONArray> {
    private final TilangListFragment fragment;

    public DataLoadListener(TilangListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONArray response) {
        try {
            if (response.length() > 0) {
                // Clearing first means addAll below receives only this page's rows, not earlier
                // ones.
                TilangListFragment.getItems(this.fragment).clear();
                for (int i = 0; i < response.length(); i++) {
                    JSONObject obj = response.getJSONObject(i);
                    TilangListFragment.delegateAddItem(this.fragment, obj);
                }
                TilangListFragment.getAdapter(this.fragment).addAll(TilangListFragment.getItems(this.fragment));
                TilangListFragment.setOffset(this.fragment, TilangListFragment.getOffset(this.fragment) + TilangListFragment.getPageSize(this.fragment));
            }
        } catch (JSONException e) {
        }
    }
}
