/*
 * Adds one page of JSON rows to a SidangReloader's adapter and then moves its paging offset
 * forward by one page size.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.melmenex.sippmext.perkara.view.SidangReloader;

public class ItemsLoadListener implements Listeners.ResponseListener<JSONArray> {

    public final SidangReloader reloader;

    public ItemsLoadListener(SidangReloader reloader) {
        this.reloader = reloader;
    }

    @Override
    public void onResponse(JSONArray response) {
        // Loading is cleared first, so it ends even for an empty or unparsable page.
        reloader.setLoading(reloader, false);
        try {
            if (response.length() > 0) {
                // The item list holds only this page: it is cleared, refilled and then handed to
                // addItems.
                reloader.getItems(reloader).clear();
                for (int i = 0; i < response.length(); i++) {
                    // rowNumber goes on from the rows of the earlier pages.
                    reloader.rowNumber += 1;
                    JSONObject listJson = response.getJSONObject(i);
                    // If a row fails to parse, rowNumber has already been incremented, and the
                    // page is never added.
                    reloader.addItem(reloader, listJson, reloader.rowNumber);
                }
                reloader.getAdapter(reloader).addItems(reloader.getItems(reloader));
                // Only a non-empty page advances paging: offset 20 with page size 10 becomes 30.
                reloader.setOffset(reloader, reloader.getOffset(reloader) + reloader.getPageSize(reloader));
            }
        } catch (JSONException e) {
        }
    }
}
