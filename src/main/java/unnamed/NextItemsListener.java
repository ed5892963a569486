/*
 * Success callback for CaseListFragment2's next-page request. It rebuilds the fragment's item list
 * from the JSON rows through parseCase, appends that list to the adapter and advances the offset.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A further page of the user's own cases: its rows are added to the list, the offset one page on.
 */
public class NextItemsListener implements Listeners.ResponseListener<JSONArray> {
    public final CaseListFragment2 fragment;

    public NextItemsListener(CaseListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONArray response) {
        CaseListFragment2.setLoading(fragment, false);
        try {
            // An empty array leaves the items, the adapter and the offset as they were.
            if (response.length() > 0) {
                // The list is emptied first so that addAll below appends only this page's rows.
                CaseListFragment2.getItems(fragment).clear();
                for (int i = 0; i < response.length(); i++) {
                    CaseListFragment2.parseCase(fragment, response.getJSONObject(i));
                }
                CaseListFragment2.getAdapter(fragment).addAll(CaseListFragment2.getItems(fragment));
                // The offset moves by the page size, not by the row count: with page size 10,
                // offset 20 becomes 30 even if only 4 rows came.
                CaseListFragment2.setOffset(fragment, CaseListFragment2.getOffset(fragment) + CaseListFragment2.getPageSize(fragment));
            }
        } catch (JSONException ignored) {
        }
    }
}
