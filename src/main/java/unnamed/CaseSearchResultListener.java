/*
 * Handles the answer to a request for the first page of the case list. A non-empty JSON array
 * replaces the fragment's items, its adapter and its offset, and sets a header built from the
 * listener's fields. sourceTag decides between two cases: "Search" gives a search header, and any
 * other tag gives the header for the year's list. An empty array either sets a "nothing found"
 * style header on "FirstLoad" or shows a toast.
 */
package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The first page of the public civil/petition case list, of the year or of a search: a new list
 * of its cases and a header that tells which list it is. An empty answer leaves the list as it
 * was, with a header on the first load and a message otherwise.
 */
public class CaseSearchResultListener implements Listeners.ResponseListener<JSONArray> {
    public final CaseListFragment fragment;
    public final String sourceTag;
    public final String searchKey;
    public final String number;
    public final String type;
    public final String year;

    /**
     * searchKey, number, type and year are read only for the header when sourceTag is "Search".
     */
    public CaseSearchResultListener(CaseListFragment fragment, String sourceTag, String searchKey, String number, String type, String year) {
        this.fragment = fragment;
        this.sourceTag = sourceTag;
        this.searchKey = searchKey;
        this.number = number;
        this.type = type;
        this.year = year;
    }

    @Override
    public void onResponse(JSONArray response) {
        try {
            if (response.length() > 0) {
                // A fresh list is used so that this first page replaces earlier results instead of
                // being appended to them.
                CaseListFragment.setItems(fragment, new ArrayList());
                for (int i = 0; i < response.length(); i++) {
                    CaseListFragment.addCase(fragment, response.getJSONObject(i));
                }
                // One divider decoration for the list's lifetime.
                if (CaseListFragment.getCanLoadMore(fragment)) {
                    CaseListFragment.getRecyclerView(fragment).addItemDecoration(new DividerDecoration(CaseListFragment.getHostContext(fragment), 1, 80));
                }
                CaseListFragment.setCanLoadMore(fragment, false);
                // A new adapter is built and attached for each non-empty answer, so rows from an
                // earlier adapter do not remain.
                CaseListFragment.setAdapter(fragment, new EventListAdapter(CaseListFragment.getHostContext(fragment), CaseListFragment.getPageSize(fragment)));
                CaseListFragment.getRecyclerView(fragment).setAdapter(CaseListFragment.getAdapter(fragment));
                CaseListFragment.getAdapter(fragment).addAll(CaseListFragment.getItems(fragment));
                // The offset moves forward by one page, so the next page request starts after
                // these rows; for example, with a page size of 10, an offset of 0 becomes 10.
                CaseListFragment.setOffset(fragment, CaseListFragment.getOffset(fragment) + CaseListFragment.getPageSize(fragment));
                String header;
                if (sourceTag.equals("Search")) {
                    // searchKey "1" picks one label string and any other value picks the other.
                    // The case reference then follows as number/type/year/PN and the court code.
                    header = fragment.getString(R.string.top_info_tab_layout_19_d) + " "
                            + fragment.getString(searchKey.equals("1") ? R.string.top_info_tab_layout_19_e : R.string.top_info_tab_layout_19_f)
                            + " " + number + "/" + type + "/" + year + "/PN " + fragment.courtCode;
                } else {
                    header = fragment.getString(R.string.top_info_tab_layout_19) + " " + fragment.courtId + fragment.getString(R.string.top_info_tab_layout_19_c);
                }
                CaseListFragment.getInfoText(fragment).setText(header);
            } else if (sourceTag.equals("FirstLoad")) {
                CaseListFragment.getInfoText(fragment).setText(fragment.getString(R.string.top_info_tab_layout_19_g) + " " + fragment.courtId + fragment.getString(R.string.top_info_tab_layout_19_c));
            } else {
                // An empty answer to a search or refresh leaves the shown list and header as they
                // were.
                Toast.makeText(CaseListFragment.getHostContext(fragment), fragment.getString(R.string.pesan_perkaraku), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException ignored) {
        }
        // This line sits outside the try, so the refresh indicator stops on every path, including
        // a JSON parsing failure.
        CaseListFragment.getSwipeRefresh(fragment).setRefreshing(false);
    }
}
