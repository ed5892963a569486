/*
 * Shows the loaded tilang rows as cards, with one loading row after them. addAll appends a page
 * and rebuilds displayedItems as a full copy of allItems, so a page arriving during a search
 * brings back every row. clear empties both lists before a first page. The filter keeps rows whose
 * name or plate contains the key, ignoring case, searching over allItems. Each change ends with
 * notifyDataSetChanged, which redraws the whole list.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melmenex.sippmext.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The rows of the tilang list (name, plate and charge, verdict date, the fine short and in full)
 * and one loading row after them; the toolbar search filters the loaded rows by name or plate.
 */
public class TilangAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * Holds the views of the shared one-card layout; the icon is a TextView that shows the short
     * fine.
     */
    static class CardViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText, plateText, dateText, fineText, iconView;

        public CardViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.temp_card_one_L1);
            plateText = itemView.findViewById(R.id.temp_card_one_L2);
            dateText = itemView.findViewById(R.id.temp_card_one_R1);
            fineText = itemView.findViewById(R.id.temp_card_one_R2);
            iconView = itemView.findViewById(R.id.temp_card_one_icon);
            // The background is set once per holder because it doesn't depend on the row.
            iconView.setBackgroundResource(R.color.colorPrimary);
        }
    }

    static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public final ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.loading);
        }
    }

    /**
     * These are the view types; only the slot after the last shown row is TYPE_LOADING.
     */
    public final int TYPE_ITEM = 0;
    public final int TYPE_LOADING = 1;
    public int pageSize;
    /**
     * Cleared through setLoading when no further page is expected; it is read only when the
     * loading row is bound.
     */
    public boolean loading = true;
    /**
     * Holds all rows loaded across pages; the search always runs over this list, so each new query
     * starts from every row.
     */
    public List<TilangItem> allItems = new CopyOnWriteArrayList<>();
    /**
     * Holds the shown rows by position; it is always replaced with a new list object, never edited
     * in place.
     */
    public List<TilangItem> displayedItems = new ArrayList<>();

    public TilangAdapter(Context context, int pageSize) {
        this.pageSize = pageSize;
    }

    /** Appends the rows of a page. */
    public void addAll(List<TilangItem> items) {
        allItems.addAll(items);
        // This is a fresh copy: 10 loaded rows plus a page of 10 show all 20, even if a search had
        // narrowed the view to 2.
        displayedItems = new ArrayList<>(allItems);
        notifyDataSetChanged();
    }

    /** Drops all rows before a first page. */
    public void clear() {
        allItems.clear();
        // Uses a new empty list instead of clearing the old one, which a filter result may still
        // be sharing.
        displayedItems = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 4 shown rows, positions 0–3 are cards and 4 is the loading row.
        return position == displayedItems.size() ? TYPE_LOADING : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // The count is always at least 1, for the loading row.
        return displayedItems.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_LOADING) {
            return new LoadingViewHolder(inflater.inflate(R.layout.notification_template_foo_load, parent, false));
        }
        return new CardViewHolder(inflater.inflate(R.layout.notification_template_card_one, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CardViewHolder) {
            CardViewHolder card = (CardViewHolder) holder;
            TilangItem item = displayedItems.get(position);
            card.nameText.setText(item.getName());
            // Plate and charge share one line, joined by a middle dot.
            card.plateText.setText(item.getPlateNumber() + " · " + item.getCharge());
            card.dateText.setText(item.getVerdictDate());
            card.fineText.setText(item.getFine());
            card.iconView.setText(item.getFineShort());
        } else {
            // A list shorter than a page has nothing more to load.
            boolean more = loading && allItems.size() >= pageSize;
            ((LoadingViewHolder) holder).progressBar.setVisibility(more ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence key) {
                // The key is lowercased once, and each name and plate is lowercased as well, so "B
                // 12" matches "b 1234 xy". An empty key is contained in every string, so it
                // restores all rows.
                String text = key.toString().toLowerCase();
                List<TilangItem> found = new ArrayList<>();
                for (TilangItem item : allItems) {
                    if (item.getName().toLowerCase().contains(text) || item.getPlateNumber().toLowerCase().contains(text)) {
                        found.add(item);
                    }
                }
                FilterResults results = new FilterResults();
                // Only the list is set; publishResults reads nothing else.
                results.values = found;
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence key, FilterResults results) {
                // This runs on the UI thread and swaps in the found rows as the shown list.
                displayedItems = (List<TilangItem>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
