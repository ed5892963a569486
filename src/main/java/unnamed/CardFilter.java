/*
 * Search filter for CardListAdapter. performFiltering builds the matching list from the adapter's
 * allItems. publishResults hands that list to the adapter, sets the loading-more flag from whether
 * a text was given, and redraws. The list shown is always a new list, never allItems itself.
 */
package unnamed;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters the user's hearings by case number, agenda, kind of case, room or parties, ignoring
 * case. While a text is given no further page is asked for; an empty text shows all rows.
 */
public class CardFilter extends Filter {
    public final CardListAdapter adapter;

    public CardFilter(CardListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        // The term is lower-cased once and each field is lower-cased before the test, so "pdt"
        // matches "PDT". A null constraint or a null field throws.
        String term = constraint.toString().toLowerCase();
        List<SidangItem> shown;
        if (term.isEmpty()) {
            // A copy, so the adapter's shown list and allItems stay separate objects.
            shown = new ArrayList<>(CardListAdapter.getAllItems(adapter));
        } else {
            List<SidangItem> filtered = new ArrayList<>();
            for (SidangItem item : adapter.allItems) {
                if (item.getText1().toLowerCase().contains(term) || item.getText2().toLowerCase().contains(term)
                        || item.getDetailLine2().toLowerCase().contains(term) || item.getRightText3().toLowerCase().contains(term)
                        || item.getFirstParty().toLowerCase().contains(term) || item.getSecondParty().toLowerCase().contains(term)) {
                    filtered.add(item);
                }
            }
            shown = filtered;
        }
        FilterResults results = new FilterResults();
        results.values = shown;
        return results;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        CardListAdapter.setLoadingMore(adapter, constraint.length() > 0);
        // The raw cast relies on performFiltering having stored a List of SidangItem in values.
        CardListAdapter.setItems(adapter, (List) results.values);
        adapter.notifyDataSetChanged();
    }
}
