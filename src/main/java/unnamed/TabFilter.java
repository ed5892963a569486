package unnamed;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * Case-insensitive substring match on number, type, court and party. An empty term shows all items
 * and sets finished to false. constraint must not be null.
 */
public class TabFilter extends Filter {
    public final EventListAdapter adapter;

    public TabFilter(EventListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        String term = constraint.toString();

        if (term.isEmpty()) {
            adapter.setFinished(false);
            adapter.setDisplayedItems(new ArrayList<>(adapter.getAllItems()));
        } else {
            adapter.setFinished(true);
            List<CaseItem> filteredItems = new ArrayList<>();
            for (CaseItem item : adapter.getAllItems()) {
                if (item.getNumber().toLowerCase().contains(term.toLowerCase()) ||
                        item.getType().toLowerCase().contains(term.toLowerCase()) ||
                        item.getCourt().toLowerCase().contains(term.toLowerCase()) ||
                        item.getParty().toLowerCase().contains(term.toLowerCase())) {
                    filteredItems.add(item);
                }
            }
            adapter.setDisplayedItems(filteredItems);
        }

        FilterResults results = new FilterResults();
        results.values = adapter.getDisplayedItems();
        return results;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        // results.values must be an ArrayList of CaseItem or this cast throws.
        adapter.setDisplayedItems((ArrayList<CaseItem>) results.values);
        adapter.notifyDataSetChanged();
    }


}
