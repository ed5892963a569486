/*
 * Handles the JSON array returned for PerkaraPidanaFragment's case list. A non-empty array
 * replaces the fragment's items, installs a fresh EventListAdapter filled with them, advances the
 * offset by one page and writes a summary line into the top info text. An empty array writes a
 * no-result line on first load and shows a toast for any other action. The five strings given at
 * construction shape that summary: action picks the message, filterFlag picks one of two labels,
 * and case number, year and type form the case reference. The refresh spinner is stopped at the
 * end even when parsing throws a JSONException.
 */
package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchResultListener implements Listeners.ResponseListener<JSONArray> {
    public final PerkaraPidanaFragment fragment;
    /**
     * Only "Search" and "FirstLoad" are tested; any other value gets the default message.
     */
    public final String action;
    /**
     * Compared with "1" ignoring case, to choose between two labels in the search summary.
     */
    public final String filterFlag;
    public final String caseNo;
    public final String caseYear;
    public final String caseType;

    /**
     * The arguments map in order to action, filterFlag, caseNo, caseYear and caseType.
     */
    public SearchResultListener(PerkaraPidanaFragment perkaraPidanaFragment, String str, String str2, String str3, String str4, String str5) {
        this.fragment = perkaraPidanaFragment;
        this.action = str;
        this.filterFlag = str2;
        this.caseNo = str3;
        this.caseYear = str4;
        this.caseType = str5;
    }

    @Override
    public void onResponse(JSONArray jsonArray) {
        StringBuilder stringBuilder;
        String string;
        try {
            // An empty array leaves the previous items and adapter untouched.
            if (jsonArray.length() > 0) {
                // A fresh list means each response replaces the loaded items rather than extending
                // them.
                PerkaraPidanaFragment.setItems(this.fragment, new ArrayList());
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject job = jsonArray.getJSONObject(i);
                    // If any element is not an object, control jumps to the catch with the list
                    // only partly filled and no new adapter set.
                    PerkaraPidanaFragment.parseAndAdd(this.fragment, job);
                }
                // The divider is added only while canLoadItems is true, and the flag is cleared
                // right after, so repeated responses do not stack decorations.
                if (PerkaraPidanaFragment.canLoadItems(this.fragment)) {
                    PerkaraPidanaFragment.getRecyclerView(this.fragment).addItemDecoration(new DividerDecoration(PerkaraPidanaFragment.getHostContext(this.fragment), 1, 80));
                }
                PerkaraPidanaFragment.setCanLoadItems(this.fragment, false);
                // A new adapter, sized by the page size, replaces the old one on the RecyclerView
                // each time.
                PerkaraPidanaFragment.setAdapter(this.fragment, new EventListAdapter(PerkaraPidanaFragment.getHostContext(this.fragment), PerkaraPidanaFragment.getPageSize(this.fragment)));
                PerkaraPidanaFragment.getRecyclerView(this.fragment).setAdapter(PerkaraPidanaFragment.getAdapter(this.fragment));
                PerkaraPidanaFragment.getAdapter(this.fragment).addAll(PerkaraPidanaFragment.getItems(this.fragment));
                // The offset grows by a full page however many rows arrived; e.g. offset 0, page
                // size 10 and 4 rows give offset 10.
                PerkaraPidanaFragment.setOffset(this.fragment, PerkaraPidanaFragment.getOffset(this.fragment) + PerkaraPidanaFragment.getPageSize(this.fragment));
                if (this.action.equals("Search")) {
                    if (this.filterFlag.equalsIgnoreCase("1")) {
                        stringBuilder = new StringBuilder();
                        stringBuilder.append(this.fragment.getString(R.string.top_info_tab_layout_19_d));
                        stringBuilder.append(" ");
                        stringBuilder.append(this.fragment.getString(R.string.top_info_tab_layout_19_e));
                        stringBuilder.append(" ");
                        // The case reference is number/year/type/PN followed by the court code;
                        // e.g. number 12, year Y and type T give "12/Y/T/PN " and then the code.
                        stringBuilder.append(this.caseNo);
                        stringBuilder.append("/");
                        stringBuilder.append(this.caseYear);
                        stringBuilder.append("/");
                        stringBuilder.append(this.caseType);
                        stringBuilder.append("/PN ");
                        stringBuilder.append(this.fragment.courtCode);
                    } else {
                        stringBuilder = new StringBuilder();
                        stringBuilder.append(this.fragment.getString(R.string.top_info_tab_layout_19_d));
                        stringBuilder.append(" ");
                        stringBuilder.append(this.fragment.getString(R.string.top_info_tab_layout_19_f));
                        stringBuilder.append(" ");
                        stringBuilder.append(this.caseNo);
                        stringBuilder.append("/");
                        stringBuilder.append(this.caseYear);
                        stringBuilder.append("/");
                        stringBuilder.append(this.caseType);
                        stringBuilder.append("/PN ");
                        stringBuilder.append(this.fragment.courtCode);
                    }
                } else {
                    // This is the message for every action other than "Search".
                    stringBuilder = new StringBuilder();
                    stringBuilder.append(this.fragment.getString(R.string.top_info_tab_layout_19));
                    stringBuilder.append(" ");
                    stringBuilder.append(this.fragment.currentYear);
                    // Appending an empty string changes nothing, so the year runs straight into
                    // the next label.
                    stringBuilder.append("");
                    stringBuilder.append(this.fragment.getString(R.string.top_info_tab_layout_19_c));
                }
                string = stringBuilder.toString();
                PerkaraPidanaFragment.getTopInfoText(this.fragment).setText(string);
            } else {
                // On first load an empty result goes to the top info text instead of a toast.
                if (this.action.equals("FirstLoad")) {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append(this.fragment.getString(R.string.top_info_tab_layout_19_g));
                    stringBuilder.append(" ");
                    stringBuilder.append(this.fragment.currentYear);
                    stringBuilder.append(this.fragment.getString(R.string.top_info_tab_layout_19_c));
                    string = stringBuilder.toString();
                    PerkaraPidanaFragment.getTopInfoText(this.fragment).setText(string);
                }
                // Every other action leaves the top info text as it was and shows a long toast.
                if (!this.action.equals("FirstLoad")) {
                    string = this.fragment.getString(R.string.pesan_perkaraku);
                    Toast.makeText(PerkaraPidanaFragment.getHostContext(this.fragment), string, Toast.LENGTH_LONG).show();
                }
                // On this path the spinner is also stopped again after the try block.
                PerkaraPidanaFragment.getSwipeRefresh(this.fragment).setRefreshing(false);
            }
        } catch (JSONException ignored) {
        }
        // Runs after both branches and after a caught JSONException, so a failed parse does not
        // leave the spinner running.
        PerkaraPidanaFragment.getSwipeRefresh(this.fragment).setRefreshing(false);
    }
}
