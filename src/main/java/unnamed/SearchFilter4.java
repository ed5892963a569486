package unnamed;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public class SearchFilter4 extends Filter {

    public final LogListAdapter adapter;

    public SearchFilter4(LogListAdapter logListAdapter) {
        this.adapter = logListAdapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence charSequence) {
        // A null query would throw here.
        String obj = charSequence.toString();
        // An empty query restores the full list and clears reachedEnd. Any other query sets it.
        if (obj.isEmpty()) {
            LogListAdapter.setReachedEnd(adapter, false);
            LogListAdapter.setDisplayedItems(adapter, LogListAdapter.getAllItems(adapter));
        } else {
            LogListAdapter.setReachedEnd(adapter, true);
            ArrayList arrayList = new ArrayList();
            List<CaseSummary> allItems = LogListAdapter.getAllItems(adapter);
            for (CaseSummary caseSummary : allItems) {
                // Subtitle, status, number and court are matched case-insensitively. Date is
                // matched against the query as typed, so capital letters in the query never match
                // a date.
                if (caseSummary.getSubtitle().toLowerCase().contains(obj.toLowerCase()) || caseSummary.getSubtitle().toLowerCase().contains(charSequence) || caseSummary.getDate().toLowerCase().contains(charSequence) || caseSummary.getStatus().toLowerCase().contains(obj.toLowerCase()) || caseSummary.getNumber().toLowerCase().contains(obj.toLowerCase()) || caseSummary.getCourt().toLowerCase().contains(obj.toLowerCase())) {
                    arrayList.add(caseSummary);
                }
            }
            LogListAdapter.setDisplayedItems(adapter, arrayList);
        }
        FilterResults filterResults = new FilterResults();
        // performFiltering runs on the filter's worker thread. publishResults later sets the same
        // list on the UI thread and refreshes the adapter.
        filterResults.values = LogListAdapter.getDisplayedItems(adapter);
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        LogListAdapter.setDisplayedItems(adapter, (ArrayList) filterResults.values);
        adapter.notifyDataSetChanged();
    }
}
