/*
 * Handles a JSONArray page for ApiRequestFactory. Rows are numbered from 1 and added to a new
 * list, placed in a fresh ResultAdapter on the RecyclerView, and the offset moves on by one page
 * size. An empty response sets the top info text, stops refreshing and, unless loadMode is
 * "FirstLoad", shows a toast. Refreshing stops at the end on every path.
 */
package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PagedLoadListener implements Listeners.ResponseListener<JSONArray> {
    private final ApiRequestFactory fragment;
    private final String loadMode;

    public PagedLoadListener(ApiRequestFactory fragment, String loadMode) {
        this.fragment = fragment;
        this.loadMode = loadMode;
    }

    @Override
    public void onResponse(JSONArray response) {
        String errorMessage;
        try {
            if (response.length() > 0) {
                ApiRequestFactory.setItems(this.fragment, new ArrayList());
                // Numbering restarts at 1 for each response, so after the loop loadedPages equals
                // the response length: a 7-row reply leaves it at 7.
                for (int i = 0; i < response.length(); i++) {
                    // row number of the current item, counted from 1
                    this.fragment.loadedPages = i + 1;
                    JSONObject obj = response.getJSONObject(i);
                    ApiRequestFactory.addItemFromJson(this.fragment, obj, this.fragment.loadedPages);
                }
                // Replacing the adapter and the list each time means only this response's rows are
                // shown, though the offset grows by page size.
                ApiRequestFactory.setAdapter(this.fragment, new ResultAdapter(ApiRequestFactory.getPageSize(this.fragment)));
                ApiRequestFactory.getRecyclerView(this.fragment).setAdapter(ApiRequestFactory.getAdapter(this.fragment));
                ApiRequestFactory.getAdapter(this.fragment).addAll(ApiRequestFactory.getItems(this.fragment));
                ApiRequestFactory.setOffset(this.fragment, ApiRequestFactory.getOffset(this.fragment) + ApiRequestFactory.getPageSize(this.fragment));
            } else {
                errorMessage = this.fragment.getString(R.string.pesan_perkaraku);
                ApiRequestFactory.getTopInfoText(this.fragment).setText(this.fragment.getString(R.string.top_info_tab_layout_8_null));
                ApiRequestFactory.getRefreshLayout(this.fragment).setRefreshing(false);
                if (!this.loadMode.equals("FirstLoad")) {
                    Toast.makeText(ApiRequestFactory.getContext(this.fragment), errorMessage, Toast.LENGTH_LONG).show();
                }
            }
        } catch (JSONException e) {
        }
        ApiRequestFactory.getRefreshLayout(this.fragment).setRefreshing(false);
    }
}
