/*
 * Filters the adapter's items by a text query in Filter's background pass and hands the resulting
 * list back to the adapter, then refreshes all rows.
 */
package unnamed;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public class ListFilter extends Filter {
    public final ResultsAdapter adapter;

    public ListFilter(ResultsAdapter adapter){
        this.adapter = adapter;
    }
    @Override
    public Filter.FilterResults performFiltering(CharSequence constraint) {
        String charString = constraint.toString();
        Filter.FilterResults filterResults = new Filter.FilterResults();
        // An empty query yields a copy of the whole list.
        if (charString.isEmpty()) {
            filterResults.values = new ArrayList<>(ResultsAdapter.getItems(adapter));
        } else {
            List<ListItem> filteredItems1 = new ArrayList<>();
            for (ListItem item : ResultsAdapter.getItems(adapter)) {
                // Case-insensitive substring match; an item is kept if any of its five text fields
                // contains the query, so "abc" matches "xABCy".
                if (item.getText1().toLowerCase().contains(charString.toLowerCase())
                        || item.getText2().toLowerCase().contains(charString.toLowerCase()) ||
                        item.getText3().toLowerCase().contains(charString.toLowerCase()) ||
                        item.getText4().toLowerCase().contains(charString.toLowerCase())
                        || item.getText5().toLowerCase()
                        .contains(charString.toLowerCase())) {
                    filteredItems1.add(item);
                }
            }
            filterResults.values = filteredItems1;
        }

        return filterResults;
    }

    @Override
    public void publishResults(CharSequence constraint, Filter.FilterResults results) {
        // The cast needs an ArrayList; an empty query passes a copy of the adapter's items list.
        ResultsAdapter.setEndReached(adapter, constraint.length() > 0);
        // The end-reached flag above is set while a query is active and cleared for an empty one.
        ResultsAdapter.setFilteredItems(adapter, (ArrayList<ListItem>) results.values);
        adapter.notifyDataSetChanged();
    }
}
