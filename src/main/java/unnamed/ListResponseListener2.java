/*
 * Rebuilds the network activity's list from a JSON array response. Each object is added with its
 * 1-based position, then a fresh adapter is built, attached to the RecyclerView and given the
 * items, and the paging offset is advanced by one page. The progress bar and swipe refresh are
 * hidden after every response.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.melmenex.sippmext.feature.service.info.network.NetworkActivity;

/**
 * Response listener for list of json objects.
 */
public class ListResponseListener2 implements Listeners.ResponseListener<JSONArray> {
    public final NetworkActivity activity;

    public ListResponseListener2(NetworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray jSONArray) {
        try {
            if (jSONArray.length() > 0) {
                // A new list replaces the old one, so each non-empty response shows only its own
                // items.
                NetworkActivity.setItems(activity, new ArrayList());
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject jsonObject = jSONArray.getJSONObject(i);
                    NetworkActivity activity2 = this.activity;
                    // 1-based number of the current item
                    activity2.itemNumber = i + 1;
                    NetworkActivity.addJsonItem(activity, jsonObject, activity.itemNumber);
                }
                //set adapter
                NetworkActivity.setAdapter(activity, new ResultListAdapter(NetworkActivity.getPageSize(activity)));
                NetworkActivity.getRecyclerView(activity).setAdapter(NetworkActivity.getAdapter(activity));
                NetworkActivity.getAdapter(activity).addItems(NetworkActivity.getItems(activity));

                // For example, an offset of 0 with a page size of 10 becomes 10.
                NetworkActivity.setOffset(activity, NetworkActivity.getOffset(activity)+NetworkActivity.getPageSize(activity) );
            }
        } catch (JSONException e) {
        }

        // These calls sit outside the try, so the loading indicators are hidden for empty arrays
        // and after a JSONException too.
        NetworkActivity.getProgressBar(activity).setVisibility(View.INVISIBLE);
        NetworkActivity.getSwipeRefresh(activity).setRefreshing(false);
    }
}
