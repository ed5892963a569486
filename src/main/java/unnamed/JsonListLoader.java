/*
 * Handles a JSON array response for CaseListFragment. It clears the loading flag, and for a
 * non-empty array it replaces the items with one case per object, gives them to the adapter and
 * advances the offset by one page.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listener ini dipicu ketika respon JSON diterima.
 *
 * @see Listeners.ResponseListener#onResponse(Object)
 * */
public class JsonListLoader implements Listeners.ResponseListener<JSONArray> {
    public final CaseListFragment fragment;

    public JsonListLoader(CaseListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Proses respon JSON.
     *
     * @param array Daftar data dari respon.
     * */
    @Override
    public void onResponse(JSONArray array) {
        // Cleared first, so loading is reset even for an empty array or a parse error.
        CaseListFragment.setLoading(fragment, false);
        try {
            // An empty array leaves the items and offset unchanged.
            if(array.length() > 0) {
                CaseListFragment.getItems(fragment).clear();

                for(int c = 0; c < array.length(); ++c) {
                    JSONObject o = array.getJSONObject(c);
                    CaseListFragment.addCase(fragment, o);
                }

                CaseListFragment.getAdapter(fragment).setItems(CaseListFragment.getItems(fragment));
                // Offset 0 with page size 10 becomes 10.
                CaseListFragment.setOffset(fragment, CaseListFragment.getOffset(fragment) +
                        CaseListFragment.getPageSize(fragment));
            }
        } catch(JSONException e) {
        }
    }
}
