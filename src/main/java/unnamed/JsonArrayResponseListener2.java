/*
 * Response listener for a paged JSON array request in PenetapanListFragment. It clears the loading
 * flag, and for a non-empty page it rebuilds the fragment's item list from the objects, hands the
 * list to the adapter and moves the offset forward by one page size.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonArrayResponseListener2 implements Listeners.ResponseListener<JSONArray> {
    public final PenetapanListFragment penetapanListFragment;

    public JsonArrayResponseListener2(PenetapanListFragment penetapanListFragment) {
        this.penetapanListFragment = penetapanListFragment;
    }

    @Override
    public void onResponse(JSONArray response) {
        // Cleared before parsing, so even an empty or malformed response lets another page be
        // requested.
        penetapanListFragment.loading = false;
        // A JSONException at any object ends the loop; the adapter is then not updated and the
        // offset stays put, though the item list was already cleared.
        try {
            if (response.length() > 0) {
                PenetapanListFragment.getItems(penetapanListFragment).clear();
                for (int i = 0; i < response.length(); i++) {
                    PenetapanListFragment hearingListFragment = penetapanListFragment;
                    // The counter rises before each item, so numbering continues across pages:
                    // with counter 10 and 3 objects, the items get 11, 12 and 13.
                    hearingListFragment.counter++;
                    JSONObject value = response.getJSONObject(i);
                    PenetapanListFragment.addItemFromJson(penetapanListFragment, value, penetapanListFragment.counter);
                }
                PenetapanListFragment.getAdapter(penetapanListFragment).addItems(PenetapanListFragment.getItems(penetapanListFragment));
                // The offset advances by the page size, not by the count received: offset 0, page
                // size 10 and 4 objects give 10.
                int off = PenetapanListFragment.getOffset(penetapanListFragment) + PenetapanListFragment.getPageSize(penetapanListFragment);
                PenetapanListFragment.setOffset(penetapanListFragment, off);
            }
        } catch (JSONException e) {
        }
    }
}
