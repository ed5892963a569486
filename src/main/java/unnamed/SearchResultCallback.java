package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles one page of search results for the fragment and always ends the refresh spinner.
 */
public class SearchResultCallback implements Listeners.ResponseListener<JSONArray> {
    public final ListFragment2 fragment;
    public final String loadMode;

    public SearchResultCallback(ListFragment2 fragment, String loadMode) {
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
                // Items are replaced, not appended, so each non-empty response rebuilds the list
                // from scratch.
                ListFragment2.setItems(fragment, new ArrayList());
                for (int i = 0; i < response.length(); i++) {
                    jsonObject = response.getJSONObject(i);
                    ListFragment2.handleJsonItem(fragment, jsonObject);
                }

                // The divider is added only while the load-more flag is set, and the next line
                // clears it, so it is not stacked on every response.
                if (ListFragment2.isCanLoadMore(fragment))
                    ListFragment2.getRecyclerView(fragment).a(new DividerDecoration(ListFragment2.getHostContext(fragment), 1, 80));
                ListFragment2.setCanLoadMore(fragment, false);
                ListFragment2.setAdapter(fragment, new CardListAdapter(ListFragment2.getHostContext(fragment), ListFragment2.getPageSize(fragment)));
                ListFragment2.getRecyclerView(fragment).setAdapter(ListFragment2.getAdapter(fragment));
                ListFragment2.getAdapter(fragment).addAll(ListFragment2.getItems(fragment));
                // The offset advances one page per non-empty response, e.g. 0 becomes 20 with a
                // page size of 20.
                ListFragment2.setOffset(fragment, ListFragment2.getOffset(fragment) + ListFragment2.getPageSize(fragment));
            } else {
                String pesan = fragment.getString(R.string.pesan_perkaraku);
                ListFragment2.getTopInfoText(fragment).setText(fragment.getString(R.string.top_info_tab_layout_10_null));
                ListFragment2.getRefreshLayout(fragment).setRefreshing(false);
                // An empty first load only updates the top text; later empty loads also show a
                // toast.
                if (!loadMode.equals("FirstLoad"))
                    Toast.makeText(ListFragment2.getHostContext(fragment), pesan, Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
        }
        // This runs after the try, so the spinner also stops when parsing throws partway through
        // the array.
        ListFragment2.getRefreshLayout(fragment).setRefreshing(false);
    }
}
