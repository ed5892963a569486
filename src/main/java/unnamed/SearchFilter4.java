/*
 * Filters the log adapter's case summaries by a search text. Android runs performFiltering off the
 * UI thread and publishResults on it, where the matching list replaces the adapter's displayed
 * items.
 */
package unnamed;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public class SearchFilter4 extends Filter {

    public final LogListAdapter adapter;

    public SearchFilter4(LogListAdapter logListAdapter) {
        this.adapter = logListAdapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence charSequence) {
        String obj = charSequence.toString();
        FilterResults filterResults = new FilterResults();
        if (obj.isEmpty()) {
            // An empty query shows every item, copied into a new list.
            filterResults.values = new ArrayList<>(LogListAdapter.getAllItems(adapter));
        } else {
            ArrayList arrayList = new ArrayList();
            List<CaseSummary> allItems = LogListAdapter.getAllItems(adapter);
            for (CaseSummary caseSummary : allItems) {
                // An item matches when its lowercased subtitle, status, number or court contains
                // the lowercased query, or its date contains the query as typed. For example,
                // "abc" matches a court of "ABC 1".
                if (caseSummary.getSubtitle().toLowerCase().contains(obj.toLowerCase()) || caseSummary.getSubtitle().toLowerCase().contains(charSequence) || caseSummary.getDate().toLowerCase().contains(charSequence) || caseSummary.getStatus().toLowerCase().contains(obj.toLowerCase()) || caseSummary.getNumber().toLowerCase().contains(obj.toLowerCase()) || caseSummary.getCourt().toLowerCase().contains(obj.toLowerCase())) {
                    arrayList.add(caseSummary);
                }
            }
            filterResults.values = arrayList;
        }
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // Any non-empty query marks the list as having reached its end, and clearing the query
        // resets that mark.
        LogListAdapter.setReachedEnd(adapter, charSequence.length() > 0);
        LogListAdapter.setDisplayedItems(adapter, (ArrayList) filterResults.values);
        adapter.notifyDataSetChanged();
    }
}
