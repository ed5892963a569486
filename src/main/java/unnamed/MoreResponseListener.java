/*
 * Handles one page of JSON results for a DivorceListFragment. It turns off the fragment's loading
 * flag and rebuilds its items list from the array. It then hands that list to the adapter and
 * advances the offset.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;

public class MoreResponseListener implements Listeners.ResponseListener<JSONArray> {
    public final DivorceListFragment fragment;

    public MoreResponseListener(DivorceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONArray items) {
        DivorceListFragment.setLoading(this.fragment, false);
        try {
            // An empty array leaves the items and the offset unchanged. A JSONException stops
            // parsing and skips both the adapter update and the offset step.
            if (items.length() > 0) {
                DivorceListFragment.getItems(this.fragment).clear();
                for (int i = 0; i < items.length(); i++) {
                    DivorceListFragment.parseDivorce(this.fragment, items.getJSONObject(i));
                }
                DivorceListFragment.getAdapter(this.fragment).addItems(DivorceListFragment.getItems(this.fragment));
                // The offset grows by pageSize, not by the count received: offset 20 with pageSize
                // 10 becomes 30 even if 4 rows came back.
                DivorceListFragment.setOffset(this.fragment, DivorceListFragment.getOffset(this.fragment) + DivorceListFragment.getPageSize(this.fragment));
            }
        } catch (JSONException e) {
        }
    }
}
