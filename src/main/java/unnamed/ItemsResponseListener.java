package unnamed;

import com.melmenex.sippmext.member.perkara.detail.items.ItemListScreen;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ItemsResponseListener implements Listeners.ResponseListener<JSONArray> {
    private final ItemListScreen owner;

    public ItemsResponseListener(ItemListScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(JSONArray response) {
        JSONObject obj = null;
        try {
            // An empty array leaves the current list and the offset untouched, so an empty page
            // neither wipes shown items nor advances paging.
            if (response.length() > 0){
                ItemListScreen.getItems(owner).clear();

                for (int i = 0; i < response.length(); i++){
                    obj = response.getJSONObject(i);
                    // itemCounter keeps growing across responses and is never reset here, so
                    // numbering continues from earlier loads.
                    ++owner.itemCounter;
                    ItemListScreen.addItem(owner, obj, owner.itemCounter);
                }
                ItemListScreen.getAdapter(owner).setItems(ItemListScreen.getItems(owner));

                // The offset moves forward by one page after each non-empty response, for example
                // from 0 to 10 with pageSize 10.
                ItemListScreen.setOffset(owner, ItemListScreen.getOffset(owner) + ItemListScreen.getPageSize(owner));
            }
        }
        catch (JSONException ignored) {}
    }
}
