/*
 * Turns a JSON array reply for a case list into screen state on the host, reading and writing that
 * state only through ItemNetworkHost's static accessors. A non-empty reply replaces the item list,
 * installs a fresh adapter filled with those items and advances the paging offset. An empty reply
 * shows an info text and, except on the first load, a toast. The swipe-refresh spinner is stopped
 * on both paths.
 */
package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CaseListCallback implements Listeners.ResponseListener<JSONArray> {

    public final ItemNetworkHost itemNetworkHost;
    public final String loadType;

    public CaseListCallback(ItemNetworkHost itemNetworkHost, String loadType) {
        this.itemNetworkHost = itemNetworkHost;
        this.loadType = loadType;
    }

    @Override
    public void onResponse(JSONArray response) {
        try {
            if (response.length() > 0) {
                // A new list means each reply replaces the items instead of appending to them.
                ItemNetworkHost.setItems(itemNetworkHost, new ArrayList<>());

                for (int i = 0; i < response.length(); i++) {
                    // Throws JSONException when an element is not an object; the catch then
                    // returns with the items partly filled, the old adapter kept and the spinner
                    // still running.
                    JSONObject item = response.getJSONObject(i);
                    ItemNetworkHost.addItem(itemNetworkHost, item);
                }

                // The divider is added only while canLoadMore is true, and the next line clears
                // that flag, so later replies do not stack further dividers.
                if (ItemNetworkHost.canLoadMore(itemNetworkHost)) {
                    ItemNetworkHost.getRecyclerView(itemNetworkHost).addItemDecoration(new DividerDecoration(ItemNetworkHost.getContext(itemNetworkHost), 1, 80));
                }

                ItemNetworkHost.setCanLoadMore(itemNetworkHost, false);

                ItemNetworkHost.setAdapter(itemNetworkHost, new ResultsAdapter(ItemNetworkHost.getContext(itemNetworkHost), ItemNetworkHost.getPageSize(itemNetworkHost)));

                ItemNetworkHost.getRecyclerView(itemNetworkHost).setAdapter(ItemNetworkHost.getAdapter(itemNetworkHost));
                ItemNetworkHost.getAdapter(itemNetworkHost).addItems(ItemNetworkHost.getItems(itemNetworkHost));
                // Advances by the page size, not by the reply length: offset 0, page size 10 and a
                // reply of 3 items gives 10.
                ItemNetworkHost.setOffset(itemNetworkHost, ItemNetworkHost.getOffset(itemNetworkHost) + ItemNetworkHost.getPageSize(itemNetworkHost));
            } else {
                String msg = itemNetworkHost.getString(R.string.pesan_perkaraku);

                ItemNetworkHost.getInfoText(itemNetworkHost).setText(itemNetworkHost.getString(R.string.top_info_tab_layout_11_null));

                ItemNetworkHost.getSwipeRefresh(itemNetworkHost).setRefreshing(false);

                // A null loadType throws NullPointerException here, which the JSONException catch
                // does not handle.
                if(!loadType.equals("FirstLoad")) {
                    Toast.makeText(ItemNetworkHost.getContext(itemNetworkHost), msg, Toast.LENGTH_LONG).show();
                }
            }
        } catch (JSONException jsonEx) {
            return;
        }

        ItemNetworkHost.getSwipeRefresh(itemNetworkHost).setRefreshing(false);
    }

}
