/*
 * Handles one page of JSON results for an ApiRequestFactory. It clears the factory's loading flag
 * and rebuilds its items list. It then appends that list to the adapter and advances the offset by
 * pageSize.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;

public class PagedListListener implements Listeners.ResponseListener<JSONArray> {
    public final ApiRequestFactory fragment;

    public PagedListListener(ApiRequestFactory fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONArray items) {
        ApiRequestFactory.setLoading(this.fragment, false);
        try {
            if (items.length() > 0) {
                ApiRequestFactory.getItems(this.fragment).clear();
                for (int i = 0; i < items.length(); i++) {
                    ApiRequestFactory apiRequestFactory = this.fragment;
                    // loadedPages rises once per object, and each object is added with the new
                    // value. Starting from 5, three objects are added with 6, 7 and 8, leaving 8.
                    apiRequestFactory.loadedPages++;
                    ApiRequestFactory.addItemFromJson(this.fragment, items.getJSONObject(i), this.fragment.loadedPages);
                }
                ApiRequestFactory.getAdapter(this.fragment).addAll(ApiRequestFactory.getItems(this.fragment));
                ApiRequestFactory.setOffset(this.fragment, ApiRequestFactory.getOffset(this.fragment) + ApiRequestFactory.getPageSize(this.fragment));
            }
        } catch (JSONException e) {
        }
    }
}
