package unnamed;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public class SearchFilter3 extends Filter {
    public final ResultAdapter resultAdapter;

    public SearchFilter3(ResultAdapter resultAdapter) {
        this.resultAdapter = resultAdapter;
    }

    /**
     * Filter runs this on a worker thread. An empty constraint restores the full list and clears
     * the filtering flag.
     */
    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        String charString = constraint.toString();
        if (charString.isEmpty()) {
            ResultAdapter.setEndReached(resultAdapter, false);
            ResultAdapter.setItems(resultAdapter, ResultAdapter.getAllItems(resultAdapter));
        } else {
            ResultAdapter.setEndReached(resultAdapter, true);
            List<CourtItem> filteredList = new ArrayList<>();
            for (CourtItem row : ResultAdapter.getAllItems(resultAdapter)) {
                // Case-insensitive substring match; a row is kept if phone, link, website, address
                // or date contains the text.
                if (row.getPhone().toLowerCase().contains(charString.toLowerCase()) || row.getLink().toLowerCase().contains(charString.toLowerCase()) || row.getWebsite().toLowerCase().contains(charString.toLowerCase()) || row.getAddress().toLowerCase().contains(charString.toLowerCase()) || row.getDate().toLowerCase().contains(charString.toLowerCase())) {
                    filteredList.add(row);
                }
            }
            ResultAdapter.setItems(resultAdapter, filteredList);
        }
        FilterResults filterResults = new FilterResults();
        // The same list stored on the adapter is returned as the result.
        filterResults.values = ResultAdapter.getItems(resultAdapter);
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        ResultAdapter.setItems(resultAdapter, (ArrayList<CourtItem>) results.values);
        resultAdapter.notifyDataSetChanged();
    }
}
