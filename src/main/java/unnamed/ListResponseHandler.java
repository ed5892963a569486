/*
 * Handles one page of delegation rows. It clears the loading state, parses each object into the
 * fragment's item list, appends that list to the adapter and advances the offset by the page size.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListResponseHandler implements Listeners.ResponseListener<JSONArray> {
    public final DelegationFragment fragment;

    public ListResponseHandler(DelegationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONArray response) {
        DelegationFragment.setLoading(fragment, false);
        try {
            // An empty array or a JSONException leaves the adapter and offset unchanged, because
            // both updates come after the loop.
            if (response.length() > 0) {
                DelegationFragment.getItems(fragment).clear();
                for (int i = 0; i < response.length(); i++) {
                    JSONObject item = response.getJSONObject(i);
                    DelegationFragment.addDelegationItem(fragment, item);
                }
                DelegationFragment.getAdapter(fragment).addItems(DelegationFragment.getItems(fragment));
                DelegationFragment.setOffset(fragment, DelegationFragment.getOffset(fragment) + DelegationFragment.getPageSize(fragment));
            }
        } catch (JSONException e) {
        }
    }
}
