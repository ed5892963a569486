/*
 * Filters a ListAdapter2 by a typed query. The search runs over the adapter's full list, and the
 * matches replace its filtered list when results are published, followed by a refresh of the view.
 */
package unnamed;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public class ItemSearchFilter extends Filter {

    public final ListAdapter2 host;

    public ItemSearchFilter(ListAdapter2 host) {
        this.host = host;
    }

    @Override
    public Filter.FilterResults performFiltering(CharSequence constraint) {
        String patternString = constraint.toString();
        Filter.FilterResults results = new Filter.FilterResults();

        if (patternString.isEmpty()) {
            // A copy of the adapter's full list, since addItem adds to both lists.
            results.values = new ArrayList<>(ListAdapter2.getAllItems(host));
        } else {
            List<ItemModel> filteredItems = new ArrayList<>();

            for (ItemModel t : ListAdapter2.getAllItems(host)) {
                // An item is kept when its number, name, date or status contains the query,
                // ignoring case. For example, "sel" matches a status of "Selesai".
                if (t.getNumber().toLowerCase()
                        .contains(patternString.toLowerCase())
                        || t.getName().toLowerCase()
                        .contains(patternString.toLowerCase())
                        || t.getDate().toLowerCase()
                        .contains(patternString.toLowerCase())
                        || t.getStatus().toLowerCase()
                        .contains(patternString.toLowerCase())) {
                    filteredItems.add(t);
                }
            }

            // A non-empty query that matches nothing yields an empty list, so the adapter shows no
            // rows.
            results.values = filteredItems;
        }

        return results;
    }

    @Override
    public void publishResults(CharSequence constraint, Filter.FilterResults results) {
        ListAdapter2.setEndReached(host, constraint.length() > 0);
        // The cast holds because both branches of performFiltering store an ArrayList.
        ListAdapter2.setFilteredItems(host, (ArrayList<ItemModel>) results.values);
        host.notifyDataSetChanged();
    }
}
