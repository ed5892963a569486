/*
 * Rebuilds a case schedule list from a JSON array response, or reports that nothing was found. For
 * a non-empty array each object goes through addCaseItem into a fresh list, a new ListAdapter2
 * sized by the page size receives the items, and the search query and top info text are updated
 * before offset advances one page. Mode "Refresh" keeps an existing filter date, while other modes
 * overwrite it with the fragment's date. Swipe refresh is stopped at the end in every case.
 */
package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonArrayListener implements Listeners.ResponseListener<JSONArray> {

    public final CaseScheduleFragment fragment;
    public final String mode;

    public JsonArrayListener(CaseScheduleFragment fragment, String mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    /**
     * Callback method to be invoked when the requested data is ready.
     */
    @Override
    public void onResponse(JSONArray response) {
        try {
            if (response.length() > 0) {
                // The list is replaced before parsing, so results don't add to earlier items. A
                // JSONException mid-loop leaves the partial list set and skips the adapter
                // rebuild.
                CaseScheduleFragment.setItems(fragment, new ArrayList<>());
                for (int i = 0; i < response.length(); i++) {
                    JSONObject item = response.getJSONObject(i);
                    CaseScheduleFragment.addCaseItem(fragment, item);
                }
                // The divider decoration is added only while the resumed flag is true, and the
                // flag is then cleared, so repeated responses don't stack dividers.
                if (CaseScheduleFragment.isResumed(fragment)) {
                    CaseScheduleFragment.getRecyclerView(fragment).addItemDecoration(new DividerDecoration(CaseScheduleFragment.getContext(fragment), 1, 80));
                }
                CaseScheduleFragment.setResumed(fragment, false);
                CaseScheduleFragment.setAdapter(fragment, new ListAdapter2(CaseScheduleFragment.getContext(fragment), CaseScheduleFragment.getPageSize(fragment)));
                CaseScheduleFragment.getRecyclerView(fragment).setAdapter(CaseScheduleFragment.getAdapter(fragment));
                CaseScheduleFragment.getAdapter(fragment).addItems(CaseScheduleFragment.getItems(fragment));
                if (mode.equals("Refresh")) {
                    // In refresh mode an empty filter date leaves the search query as it was.
                    if (!CaseScheduleFragment.getFilterDate(fragment).isEmpty()) {
                        CaseScheduleFragment.setSearchQuery(fragment, CaseScheduleFragment.getFilterDate(fragment));
                    }
                } else {
                    CaseScheduleFragment.setFilterDate(fragment, CaseScheduleFragment.getDate(fragment));
                    CaseScheduleFragment.setSearchQuery(fragment, CaseScheduleFragment.getDate(fragment));
                }

                String mtext;
                // Court type "PN" selects one label resource and any other type selects the other.
                // Both are followed by the search query formatted by FormatUtils.
                if (CaseScheduleFragment.getCourtType(fragment).equals("PN")) {
                    mtext = CaseScheduleFragment.getContext(fragment).getString(R.string.top_info_tab_layout_1_tgl) + " " + FormatUtils.formatDate(CaseScheduleFragment.getSearchQuery(fragment));
                } else {
                    mtext = CaseScheduleFragment.getContext(fragment).getString(R.string.top_info_tab_layout_1a_tgl) + " " + FormatUtils.formatDate(CaseScheduleFragment.getSearchQuery(fragment));
                }
                CaseScheduleFragment.getTopInfoText(fragment).setText(mtext);
                // For example, an offset of 0 with a page size of 10 becomes 10.
                CaseScheduleFragment.setOffset(fragment, CaseScheduleFragment.getOffset(fragment) + CaseScheduleFragment.getPageSize(fragment));
            } else {
                String mtext;
                if (CaseScheduleFragment.getCourtType(fragment).equals("PN")) {
                    mtext = CaseScheduleFragment.getContext(fragment).getString(R.string.pesan_sidang_pidana) + " " + FormatUtils.formatDate(CaseScheduleFragment.getDate(fragment));
                } else {
                    mtext = CaseScheduleFragment.getContext(fragment).getString(R.string.pesan_sidang_gugatan) + " " + FormatUtils.formatDate(CaseScheduleFragment.getDate(fragment));
                }
                CaseScheduleFragment.getSwipeRefresh(fragment).setRefreshing(false);
                // Empty results show a toast except in "FirstLoad" mode.
                if (!mode.equals("FirstLoad")) {
                    Toast.makeText(CaseScheduleFragment.getContext(fragment), mtext, Toast.LENGTH_LONG).show();
                }
            }
        } catch (JSONException ignore) {
        }
        // Runs after both branches and after a swallowed JSONException.
        CaseScheduleFragment.getSwipeRefresh(fragment).setRefreshing(false);
    }
}
