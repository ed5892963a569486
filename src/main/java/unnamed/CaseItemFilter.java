/*
 * Search filter for ResultListAdapter. performFiltering builds the matching CaseItem list from the
 * adapter's full list. publishResults shows that list, marks the adapter's end as reached whenever
 * a search text is given, and redraws. An empty text restores a copy of the full list with the end
 * flag false, so paging can resume.
 */
package unnamed;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public class CaseItemFilter extends Filter {

    /**
     * The adapter whose full list is read and whose displayed list is replaced.
     */
    public final ResultListAdapter outer;

    public CaseItemFilter(ResultListAdapter outer) {
        this.outer = outer;
    }

    @Override
    public Filter.FilterResults performFiltering(CharSequence constraint) {

        // Throws if the constraint is null; an empty string shows the full list.
        String searchTerm = constraint.toString();
        Filter.FilterResults filterResults = new Filter.FilterResults();

        // We implement here the filter logic
        if (searchTerm.isEmpty()) {
            // No filter implemented we return all the list
            filterResults.values = new ArrayList<>(ResultListAdapter.getAllItems(outer));
        } else {
            // We perform filtering operation
            List<CaseItem> foundItems = new ArrayList<>();

            // Unchecked cast: the full list is assumed to hold only CaseItem objects.
            for (CaseItem caseItem : (List<CaseItem>) ResultListAdapter.getAllItems(outer)) {
                // Matching is case-insensitive substring matching on case number, title, party or
                // court. A null field throws here.
                if (caseItem.getCaseNumber().toLowerCase().contains(searchTerm.toLowerCase())
                        || caseItem.getTitle().toLowerCase().contains(searchTerm.toLowerCase())
                        || caseItem.getParty().toLowerCase().contains(searchTerm.toLowerCase())
                        || caseItem.getCourt().toLowerCase().contains(searchTerm.toLowerCase())) {
                    foundItems.add(caseItem);
                }
            }

            // The filtered list is handed to publishResults, which sets it on the UI thread.
            filterResults.values = foundItems;
        }

        return filterResults;
    }

    @Override
    public void publishResults(CharSequence constraint, Filter.FilterResults results) {
        // The cast needs results.values to be an ArrayList.
        ResultListAdapter.setEndReached(outer, constraint.length() > 0);
        ResultListAdapter.setDisplayedItems(outer, (ArrayList<CaseItem>) results.values); // has the filtered values
        outer.notifyDataSetChanged();  // notifies the data with new filtered values
    }
}
