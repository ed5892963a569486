/*
 * Filters the list of a BiayaAdapter by a typed query. The full item list is read on the filter's
 * worker call, and the adapter's filtered list and filtering flag are replaced when results are
 * published.
 */
package unnamed;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public class EntrySearchFilter extends Filter {

    public final BiayaAdapter host;


    public EntrySearchFilter(BiayaAdapter host) {
        this.host = host;
    }

    @Override
    public Filter.FilterResults performFiltering(CharSequence constraint) {
        String patternString = constraint.toString();
        Filter.FilterResults results = new Filter.FilterResults();

        if (patternString.isEmpty()) {
            // A copy, since addItems adds to both lists.
            results.values = new ArrayList<>(BiayaAdapter.getItems(host));
        } else {
            List<BiayaItem> filteredItems = new ArrayList<>();

            for (BiayaItem t : BiayaAdapter.getItems(host)) {
                // Matching is a case-insensitive substring test over five fields, and any single
                // field matching keeps the item. For example, the query "kas" keeps an item whose
                // type is "KAS" even if no other field contains it.
                if (t.getNumber().toLowerCase()
                        .contains(patternString.toLowerCase())
                    || t.getDate().toLowerCase()
                                .contains(patternString.toLowerCase())
                        || t.getDescription().toLowerCase()
                                .contains(patternString.toLowerCase())
                        || t.getAmount().toLowerCase()
                                .contains(patternString.toLowerCase())
                        || t.getType().toLowerCase()
                                .contains(patternString.toLowerCase())
                        ) {
                    filteredItems.add(t);
                }
            }

            results.values = filteredItems;
        }

        return results;
    }

    @Override
    public void publishResults(CharSequence constraint, Filter.FilterResults results) {
        // Filtering counts as active only for a non-empty query, so clearing the search box turns
        // it off.
        BiayaAdapter.setFiltering(host, constraint.length() > 0);
        // The cast holds because both branches of performFiltering store an ArrayList.
        BiayaAdapter.setFilteredItems(host, (ArrayList<BiayaItem>) results.values);
        host.notifyDataSetChanged();
    }
}
