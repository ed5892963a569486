/*
 * Fills the fragment's item list from one page of a JSON array response and advances its paging
 * offset.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json Array response listener that fills the items of a SidangFragment.
 */
public class JsonArrayResponseListener4 implements Listeners.ResponseListener<JSONArray> {

    public final SidangFragment fragment;

    public JsonArrayResponseListener4(SidangFragment sidangFragment) {
        this.fragment = sidangFragment;
    }

    @Override
    public void onResponse(JSONArray jSONArray) {
        // Cleared before parsing, so the fragment leaves its loading state even when the array is
        // empty or parsing fails.
        SidangFragment.setLoadingMore(fragment, false);
        try {
            // An empty page leaves the current items and the offset untouched.
            if (jSONArray.length() > 0) {
                SidangFragment.getItems(fragment).clear();
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject jSONObject = jSONArray.getJSONObject(i);
                    SidangFragment.handleJsonItem(fragment, jSONObject);
                }
                SidangFragment.getAdapter(fragment).addItems(SidangFragment.getItems(fragment));
                // The offset moves forward by one page, e.g. 20 with a page size of 10 becomes 30.
                SidangFragment.setOffset(fragment, SidangFragment.getOffset(fragment)+SidangFragment.getPageSize(fragment));
            }
        } catch (JSONException unused) {
        }
    }
}
