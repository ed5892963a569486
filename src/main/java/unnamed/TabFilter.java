/*
 * Filters the adapter's full CaseItem list by a case-insensitive substring match on number, type,
 * court or party. Each result is published back as the adapter's displayed list, with its finished
 * flag set and a refresh.
 */
package unnamed;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public class TabFilter extends Filter {
    public final EventListAdapter adapter;

    public TabFilter(EventListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        String term = constraint.toString();

        List<CaseItem> filteredItems;
        if (term.isEmpty()) {
            // An empty term gives a copy of every item, separate from the adapter's own list.
            filteredItems = new ArrayList<>(adapter.getAllItems());
        } else {
            filteredItems = new ArrayList<>();
            for (CaseItem item : adapter.getAllItems()) {
                // E.g. the term "Perdata" matches a type "perdata"; each of the four getters must
                // return non-null.
                if (item.getNumber().toLowerCase().contains(term.toLowerCase()) ||
                        item.getType().toLowerCase().contains(term.toLowerCase()) ||
                        item.getCourt().toLowerCase().contains(term.toLowerCase()) ||
                        item.getParty().toLowerCase().contains(term.toLowerCase())) {
                    filteredItems.add(item);
                }
            }
        }

        FilterResults results = new FilterResults();
        results.values = filteredItems;
        return results;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        // True for any non-empty constraint and false once the text is cleared.
        adapter.setFinished(!constraint.toString().isEmpty());
        // performFiltering here always stores an ArrayList, so this cast holds for results it
        // produced.
        adapter.setDisplayedItems((ArrayList<CaseItem>) results.values);
        adapter.notifyDataSetChanged();
    }


}
