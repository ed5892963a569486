/*
 * Success callback for PerkaraPidanaFragment's next-page request. The fragment holds all the state
 * (items, adapter, offset, page size), and this class drives it through static accessors, starting
 * by clearing the load-more flag.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A further page of the public criminal/lawsuit case list: its cases are added below the shown
 * ones and the next page starts one page later. An empty page (the end of the list) adds nothing.
 */
public class NextPageResponseListener implements Listeners.ResponseListener<JSONArray> {
    public final PerkaraPidanaFragment fragment;

    public NextPageResponseListener(PerkaraPidanaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONArray response) {
        PerkaraPidanaFragment.setLoadingMore(fragment, false);
        try {
            if (response.length() > 0) {
                // The item list acts as a per-page buffer: it is cleared, filled by appendItem,
                // then appended to the adapter whole.
                PerkaraPidanaFragment.getItems(fragment).clear();
                for (int i = 0; i < response.length(); i++) {
                    // A JSONException here skips the adapter and offset steps; the rows read so
                    // far stay only in the item list.
                    PerkaraPidanaFragment.appendItem(fragment, response.getJSONObject(i));
                }
                PerkaraPidanaFragment.getAdapter(fragment).addAll(PerkaraPidanaFragment.getItems(fragment));
                // The offset grows by one page size whatever the row count: offset 0 with page
                // size 20 becomes 20.
                PerkaraPidanaFragment.setOffset(fragment, PerkaraPidanaFragment.getOffset(fragment) + PerkaraPidanaFragment.getPageSize(fragment));
            }
        } catch (JSONException ignored) {
        }
    }
}
