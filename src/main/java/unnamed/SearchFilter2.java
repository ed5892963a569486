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

        // The constraint must be non-null; toString on null throws here.
        String cst = constraint.toString();
        if (cst.isEmpty()) {
            // An empty query shows every item and clears the filtering flag.
            CardListAdapter2.setFiltering(adapter, false);
            CardListAdapter2.setFilteredItems(adapter, CardListAdapter2.getItems(adapter));
        } else {
            CardListAdapter2.setFiltering(adapter, true);
            List<DetailRecord> filteredList = new ArrayList<>();
            for (DetailRecord row : CardListAdapter2.getItems(adapter)) {
                // Case-insensitive substring match on the third or fourth detail; "ab" matches
                // "xABy".
                if (row.getThirdDetail().toLowerCase().contains(cst.toLowerCase()) || row.getFourthDetail().toLowerCase().contains(cst.toLowerCase())) {
                    filteredList.add(row);
                }
            }
            CardListAdapter2.setFilteredItems(adapter, filteredList);
        }

        Filter.FilterResults filterResults = new Filter.FilterResults();
        // Filter runs this method on a worker thread, yet it already replaces the adapter's
        // filtered list here. publishResults repeats the assignment on the UI thread.
        filterResults.values = CardListAdapter2.getFilteredItems(adapter);
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence cst, Filter.FilterResults filterResults) {
        CardListAdapter2.setFilteredItems(adapter, (ArrayList<DetailRecord>) filterResults.values);
        adapter.notifyDataSetChanged();
    }
}
