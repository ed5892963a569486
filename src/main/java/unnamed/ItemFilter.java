/*
 * Filters ItemListAdapter's items by a search string. performFiltering builds the match list, and
 * publishResults hands it to the adapter and refreshes the view. Android's Filter runs the first
 * off the UI thread and the second on it.
 */
package unnamed;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public class ItemFilter extends Filter {
    private final ItemListAdapter adapter;

    public ItemFilter(ItemListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override // android.widget.Filter
    public Filter.FilterResults performFiltering(CharSequence charSequence) {
        String filterPattern = charSequence.toString();
        Filter.FilterResults filterResults = new Filter.FilterResults();
        // An empty query returns a copy of all items, unfiltered.
        if (filterPattern.isEmpty()) {
            filterResults.values = new ArrayList<>(ItemListAdapter.getItems(this.adapter));
        } else {
            List<ListItem> filteredList = new ArrayList<>();
            for (ListItem item : ItemListAdapter.getItems(this.adapter)) {
                // Matches if any of the four fields contains the query ignoring case, so "AB"
                // matches a name "xaby".
                if (item.getProvince().toLowerCase().contains(filterPattern.toLowerCase()) || item.getName().toLowerCase().contains(filterPattern.toLowerCase()) || item.getStatus().toLowerCase().contains(filterPattern.toLowerCase()) || item.getOwner().toLowerCase().contains(filterPattern.toLowerCase())) {
                    filteredList.add(item);
                }
            }
            filterResults.values = filteredList;
        }
        return filterResults;
    }

    @Override // android.widget.Filter
    public void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        // True only for a non-empty query, so clearing the search sets it false.
        ItemListAdapter.setLoadingDone(this.adapter, charSequence.length() > 0);
        ItemListAdapter.setFilteredItems(this.adapter, (ArrayList) filterResults.values);
        this.adapter.notifyDataSetChanged();
    }
}
