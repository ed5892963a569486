/*
 * Filter for ResultAdapter. performFiltering keeps the CourtItems whose phone, link, website,
 * address or date contains the constraint, ignoring case. publishResults puts the resulting list
 * into the adapter and refreshes the display.
 */
package unnamed;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public class SearchFilter3 extends Filter {
    public final ResultAdapter resultAdapter;

    public SearchFilter3(ResultAdapter resultAdapter) {
        this.resultAdapter = resultAdapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        String charString = constraint.toString();
        FilterResults filterResults = new FilterResults();
        if (charString.isEmpty()) {
            // An empty constraint yields a fresh copy of every item, so changes to the shown list
            // leave the full list untouched.
            filterResults.values = new ArrayList<>(ResultAdapter.getAllItems(resultAdapter));
        } else {
            List<CourtItem> filteredList = new ArrayList<>();
            for (CourtItem row : ResultAdapter.getAllItems(resultAdapter)) {
                // Each field is lowercased before matching, so "ABC" matches a phone of "x abc". A
                // row with a null field in any of these getters throws NullPointerException.
                if (row.getPhone().toLowerCase().contains(charString.toLowerCase()) || row.getLink().toLowerCase().contains(charString.toLowerCase()) || row.getWebsite().toLowerCase().contains(charString.toLowerCase()) || row.getAddress().toLowerCase().contains(charString.toLowerCase()) || row.getDate().toLowerCase().contains(charString.toLowerCase())) {
                    filteredList.add(row);
                }
            }
            filterResults.values = filteredList;
        }
        // publishResults stores the list and the flag on the UI thread.
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        // The flag is true whenever a constraint is present, so a filtered list is treated as
        // complete; clearing the text sets it back to false.
        ResultAdapter.setEndReached(resultAdapter, constraint.length() > 0);
        // The cast holds because both filtering branches store an ArrayList.
        ResultAdapter.setItems(resultAdapter, (ArrayList<CourtItem>) results.values);
        resultAdapter.notifyDataSetChanged();
    }
}
