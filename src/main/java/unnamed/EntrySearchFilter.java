package unnamed;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public class EntrySearchFilter extends Filter {

    public final BiayaAdapter host;


    public EntrySearchFilter(BiayaAdapter host) {
        this.host = host;
    }

    /**
     * An empty query lists every entry; otherwise it keeps entries whose number, date,
     * description, amount or type holds the query, ignoring case.
     */
    @Override
    public Filter.FilterResults performFiltering(CharSequence constraint) {
        String patternString = constraint.toString();

        if (patternString.isEmpty()) {
            BiayaAdapter.setFiltering(host, false);
            // The unfiltered list is shared with the adapter, not copied.
            BiayaAdapter.setFilteredItems(host, BiayaAdapter.getItems(host));
        } else {
            BiayaAdapter.setFiltering(host, true);
            List<BiayaItem> filteredItems = new ArrayList<>();

            // Each of the five getters must return non-null, since toLowerCase is called on each
            // of them.
            for (BiayaItem t : BiayaAdapter.getItems(host)) {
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

            BiayaAdapter.setFilteredItems(host, filteredItems);
        }
        Filter.FilterResults results = new Filter.FilterResults();
        // Read back from the adapter, which already holds the new list; publishResults sets the
        // same list again.
        results.values = BiayaAdapter.getFilteredItems(host);

        return results;
    }

    @Override
    public void publishResults(CharSequence constraint, Filter.FilterResults results) {
        // The cast needs an ArrayList, and both branches supply one only as long as getItems
        // returns one.
        BiayaAdapter.setFilteredItems(host, (ArrayList<BiayaItem>) results.values);
        host.notifyDataSetChanged();
    }
}
