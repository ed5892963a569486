/*
 * Filters the adapter's full item list with a case-insensitive substring match and publishes the
 * result as the adapter's filtered list.
 */
package unnamed;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public class ItemSearchFilter2 extends Filter {
    public final PaginatedCardAdapter adapter;

    public ItemSearchFilter2(PaginatedCardAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        // constraint must be non-null, because toString is called on it. Filter runs this method
        // on a worker thread.
        String filter = constraint.toString();

        FilterResults filterResults = new FilterResults();
        // An empty query yields a fresh copy of every item, so later changes to the filtered list
        // leave the full list untouched.
        if (filter.isEmpty()) {
            filterResults.values = new ArrayList<>(PaginatedCardAdapter.getAllItems(adapter));
        } else {
            List<CaseItem2> tempList = new ArrayList<CaseItem2>();

            for (CaseItem2 item : (List<CaseItem2>) PaginatedCardAdapter.getAllItems(adapter)) {
                // An item matches when its court, category, phone or party contains the query,
                // with both sides lowercased. For example, "Neg" matches a court of "PN Negeri".
                if (item.getCourt().toLowerCase().contains(filter.toLowerCase())
                        || item.getCategory().toLowerCase().contains(filter.toLowerCase())
                        || item.getPhone().toLowerCase().contains(filter.toLowerCase())
                        || item.getParty().toLowerCase().contains(filter.toLowerCase())) {
                    tempList.add(item);
                }
            }
            filterResults.values = tempList;
        }
        // The results carry the list that is stored on the adapter on the main thread.
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence contraint, FilterResults results) {
        // The loading-done flag becomes true only for a non-empty query and false otherwise. It is
        // set before the new list is stored and the adapter is notified.
        PaginatedCardAdapter.setLoadingDone(adapter, contraint != null && contraint.length() > 0);
        PaginatedCardAdapter.setFilteredItems(adapter, (ArrayList) results.values);
        adapter.notifyDataSetChanged();
    }
}
