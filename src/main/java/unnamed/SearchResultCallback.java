/*
 * Handles a JSON array reply for a list fragment. Each object goes to the fragment's item handler
 * with a fresh list in place, then a new adapter is built, filled and attached, and the paging
 * offset grows by one page. An empty reply instead sets the top info text and shows a toast,
 * except on the first load. After either path, including a caught JSON parse error, the refresh
 * spinner is turned off.
 */
package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchResultCallback implements Listeners.ResponseListener<JSONArray> {
    public final SidangFragment fragment;
    public final String loadMode;

    public SearchResultCallback(SidangFragment fragment, String loadMode) {
        this.fragment = fragment;
        this.loadMode = loadMode;
    }

    @Override
    public void onResponse(JSONArray response) {
        int jsonLen;
        JSONObject jsonObject;
        try {
            jsonLen = response.length();
            if (jsonLen > 0) {
                // The list is replaced before the loop, so items from an earlier reply don't carry
                // over.
                SidangFragment.setItems(fragment, new ArrayList());
                for (int i = 0; i < response.length(); i++) {
                    jsonObject = response.getJSONObject(i);
                    SidangFragment.handleJsonItem(fragment, jsonObject);
                }

                // The divider is added only while load-more is allowed, and the flag is cleared
                // just after, so repeated replies don't stack decorations unless the flag is set
                // again.
                if (SidangFragment.isCanLoadMore(fragment))
                    SidangFragment.getRecyclerView(fragment).addItemDecoration(new DividerDecoration(SidangFragment.getHostContext(fragment), 1, 80));
                SidangFragment.setCanLoadMore(fragment, false);
                SidangFragment.setAdapter(fragment, new CardListAdapter(SidangFragment.getHostContext(fragment), SidangFragment.getPageSize(fragment)));
                SidangFragment.getRecyclerView(fragment).setAdapter(SidangFragment.getAdapter(fragment));
                SidangFragment.getAdapter(fragment).addAll(SidangFragment.getItems(fragment));
                // With offset 0 and a page size of 10, the next request starts at 10.
                SidangFragment.setOffset(fragment, SidangFragment.getOffset(fragment) + SidangFragment.getPageSize(fragment));
            } else {
                String pesan = fragment.getString(R.string.pesan_perkaraku);
                SidangFragment.getTopInfoText(fragment).setText(fragment.getString(R.string.top_info_tab_layout_10_null));
                SidangFragment.getRefreshLayout(fragment).setRefreshing(false);
                // The toast is skipped when loadMode equals "FirstLoad".
                if (!loadMode.equals("FirstLoad"))
                    Toast.makeText(SidangFragment.getHostContext(fragment), pesan, Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
        }
        // This also runs after a caught JSONException, so a parse failure still stops the spinner.
        SidangFragment.getRefreshLayout(fragment).setRefreshing(false);
    }
}
