/*
 * Success callback for CaseScheduleFragment's next-page request. All its state lives in the
 * fragment and is reached through that fragment's static accessors.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The next page of CaseScheduleFragment's hearings: appends the rows to the list shown and moves
 * the offset on by one page.
 */
public class ScheduleMoreItemsListener implements Listeners.ResponseListener<JSONArray> {

    public final CaseScheduleFragment fragment;

    public ScheduleMoreItemsListener(CaseScheduleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONArray response) {
        CaseScheduleFragment.setLoading(fragment, false);
        try {
            // An empty array leaves the items, the adapter and the offset unchanged.
            if (response.length() > 0) {
                // A new list replaces the old one instead of clearing it, so the list handed to
                // the adapter earlier is left as it was.
                CaseScheduleFragment.setItems(fragment, new ArrayList<>());
                for (int i = 0; i < response.length(); i++) {
                    CaseScheduleFragment.addCaseItem(fragment, response.getJSONObject(i));
                }
                CaseScheduleFragment.getAdapter(fragment).addItems(CaseScheduleFragment.getItems(fragment));
                // The offset moves a full page even on a short last page: with page size 10,
                // offset 10 becomes 20 after only 3 rows.
                CaseScheduleFragment.setOffset(fragment, CaseScheduleFragment.getOffset(fragment) + CaseScheduleFragment.getPageSize(fragment));
            }
        } catch (JSONException ignored) {
        }
    }
}
