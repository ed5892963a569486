/*
 * Handles one JSONArray page for BiayaListFragment. It turns loading off, numbers and adds each
 * row, hands the rows to the adapter and advances the offset.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BiayaMoreListener implements Listeners.ResponseListener<JSONArray> {
    private final BiayaListFragment fragment;

    public BiayaMoreListener(BiayaListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONArray response) {
        BiayaListFragment.setLoading(this.fragment, false);
        try {
            if (response.length() > 0) {
                BiayaListFragment.getItems(this.fragment).clear();
                for (int i = 0; i < response.length(); i++) {
                    // rowCount lives on the fragment and rises before each add, so numbering runs
                    // on across pages: from 10, three rows get 11, 12 and 13.
                    this.fragment.rowCount++;
                    JSONObject obj = response.getJSONObject(i);
                    BiayaListFragment.addBiayaItem(this.fragment, obj, this.fragment.rowCount);
                }
                BiayaListFragment.getAdapter(this.fragment).addItems(BiayaListFragment.getItems(this.fragment));
                // Advances by the page size, not by the number of rows received.
                BiayaListFragment.setOffset(this.fragment, BiayaListFragment.getOffset(this.fragment) + BiayaListFragment.getPageSize(this.fragment));
            }
        } catch (JSONException e) {
        }
    }
}
