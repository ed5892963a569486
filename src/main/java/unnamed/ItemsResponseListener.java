/*
 * Handles one page of JSON objects for a SidangReloader. For a non-empty array it clears the
 * owner's item buffer, converts each object with a running row number, passes the buffer to the
 * adapter and advances the offset by one page. An empty array changes nothing. A JSONException
 * stops the loop and skips both the adapter update and the offset advance.
 */
package unnamed;

import com.melmenex.sippmext.perkara.view.SidangReloader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ItemsResponseListener implements Listeners.ResponseListener<JSONArray> {
    private final SidangReloader owner;

    public ItemsResponseListener(SidangReloader owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(JSONArray response) {
        JSONObject obj = null;
        try {
            if (response.length() > 0){
                SidangReloader.getItems(owner).clear();

                for (int i = 0; i < response.length(); i++){
                    obj = response.getJSONObject(i);
                    // rowNumber keeps growing across responses and is reset by the first page, so
                    // numbering continues from earlier loads.
                    ++owner.rowNumber;
                    SidangReloader.addItem(owner, obj, owner.rowNumber);
                }
                SidangReloader.getAdapter(owner).addItems(SidangReloader.getItems(owner));

                // offset moves by pageSize, not by the number of objects received.
                SidangReloader.setOffset(owner, SidangReloader.getOffset(owner) + SidangReloader.getPageSize(owner));
            }
        }
        catch (JSONException ignored) {}
    }
}
