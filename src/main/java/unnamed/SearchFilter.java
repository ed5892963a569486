/*
 * Filters the adapter's full list of CaseItem objects. performFiltering keeps items whose number,
 * type, court or party contains the term, ignoring case. publishResults hands the chosen list to
 * the adapter, sets its filtering flag and refreshes it.
 */
package unnamed;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public class SearchFilter extends Filter {
    public final ResultListAdapter adapter;

    public SearchFilter(ResultListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        // constraint must not be null, since toString is called on it.
        String term = constraint.toString();

        Object values;
        if (term.isEmpty()) {
            // An empty term yields a copy of the full list, so the result is a separate list from
            // the adapter's own.
            values = new ArrayList<>(adapter.getAllItems());
        } else {
            List<CaseItem> filteredItems = new ArrayList<>();
            for (CaseItem item : adapter.getAllItems()) {
                // Both sides are lowercased, so "ABC" matches a number such as "abc-1". Each of
                // the four getters must return non-null, or toLowerCase throws.
                if (item.getNumber().toLowerCase().contains(term.toLowerCase()) ||
                        item.getType().toLowerCase().contains(term.toLowerCase()) ||
                        item.getCourt().toLowerCase().contains(term.toLowerCase()) ||
                        item.getParty().toLowerCase().contains(term.toLowerCase())) {
                    filteredItems.add(item);
                }
            }
            values = filteredItems;
        }

        FilterResults results = new FilterResults();
        results.values = values;
        return results;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        // results.values holds the list chosen in performFiltering. It must be an ArrayList or this
        // cast throws.
        adapter.setFiltering(!constraint.toString().isEmpty());
        adapter.setFilteredItems((ArrayList<CaseItem>) results.values);
        adapter.notifyDataSetChanged();
    }


}
