/*
 * Filters a card adapter's DetailRecord items with a case-insensitive substring match on the third
 * or fourth detail. publishResults stores the filtering flag and the result list on the adapter,
 * then redraws the list.
 */
package unnamed;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public class SearchFilter2 extends android.widget.Filter {
    public final CardListAdapter2 adapter;

    public SearchFilter2(CardListAdapter2 adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public Filter.FilterResults performFiltering(CharSequence constraint) {

        // A null constraint would throw here, because toString is called without a check.
        String cst = constraint.toString();
        Filter.FilterResults filterResults = new Filter.FilterResults();
        if (cst.isEmpty()) {
            // An empty query returns a copy of every item, not the adapter's own list.
            filterResults.values = new ArrayList<>(CardListAdapter2.getItems(adapter));
        } else {
            List<DetailRecord> filteredList = new ArrayList<>();
            for (DetailRecord row : CardListAdapter2.getItems(adapter)) {
                // Both sides are lowercased, so "PDT" matches a detail containing "pdt.g".
                if (row.getThirdDetail().toLowerCase().contains(cst.toLowerCase()) || row.getFourthDetail().toLowerCase().contains(cst.toLowerCase())) {
                    filteredList.add(row);
                }
            }
            filterResults.values = filteredList;
        }

        // Filter runs this method on a worker thread; publishResults sets the flag and the list on
        // the UI thread.
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence cst, Filter.FilterResults filterResults) {
        // The filtering flag is true for any non-empty query.
        CardListAdapter2.setFiltering(adapter, cst.length() > 0);
        CardListAdapter2.setFilteredItems(adapter, (ArrayList<DetailRecord>) filterResults.values);
        adapter.notifyDataSetChanged();
    }
}
