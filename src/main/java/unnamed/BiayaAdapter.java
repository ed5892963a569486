/*
 * Shows a case's fee ledger in a RecyclerView, one card for each BiayaItem with a single loading
 * row after the cards. Pages arrive through addItems, which appends each row to both allItems and
 * filteredItems and announces it as inserted. Positions and the item count are derived from
 * filteredItems. The loading row's visibility depends on allItems, pageSize, showLoading and
 * filtering. getFilter returns an EntrySearchFilter bound to this adapter, and the static get/set
 * helpers expose both lists and the filtering flag to code outside the class.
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
 * The advance-fee ledger of a case: one card a row, then one loading row. allItems keeps every row
 * added; filteredItems is what the list shows.
 */
public class BiayaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * These are the view types getItemViewType returns; only the slot just past the last card gets
     * viewTypeLoading.
     */
    public final int viewTypeItem = 0;
    public final int viewTypeLoading = 1;

    /**
     * Cleared through setLoading when no further page is expected; it is read only when the
     * loading row is bound, so a change shows once that row is rebound.
     */
    public boolean showLoading = true;
    /**
     * True while a search result is shown; onBindViewHolder then hides the loading row.
     */
    public boolean filtering = false;

    /**
     * Keeps every row added across pages; the loading row compares its size, not the shown count,
     * with pageSize.
     */
    public List<BiayaItem> allItems = new CopyOnWriteArrayList<>();
    /**
     * Holds the rows actually shown, indexed by position; setFilteredItems can replace it
     * wholesale, and later addItems calls then append to that replacement.
     */
    public List<BiayaItem> filteredItems = new ArrayList<>();

    /**
     * With fewer rows than a page in total, the loading row stays hidden; e.g. pageSize 10 with 7
     * rows gives 7 >= 10 false, so GONE.
     */
    public int pageSize;

    public BiayaAdapter(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * These static helpers return the value they set, so a caller can use them inside an
     * expression.
     */
    public static boolean setFiltering(BiayaAdapter adapter, boolean value) {
        adapter.filtering = value;
        return value;
    }

    public static List<BiayaItem> setFilteredItems(BiayaAdapter adapter, List<BiayaItem> list) {
        adapter.filteredItems = list;
        return list;
    }

    public static List<BiayaItem> getItems(BiayaAdapter adapter) {
        return adapter.allItems;
    }

    public static List<BiayaItem> getFilteredItems(BiayaAdapter adapter) {
        return adapter.filteredItems;
    }

    public void setLoading(boolean value) {
        showLoading = value;
    }

    public void addItems(List<BiayaItem> items) {
        for (BiayaItem item : items) {
            allItems.add(item);
            filteredItems.add(item);
            // This is the index of the row just appended; with 3 rows shown the fourth lands at 3,
            // and the loading row moves from 3 to 4.
            notifyItemInserted(filteredItems.size() - 1);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == viewTypeItem) {
            return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_template_card_six, parent, false));
        }
        return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_template_foo_load, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder card = (ItemViewHolder) holder;
            Context context = holder.itemView.getContext();
            BiayaItem item = filteredItems.get(position);
            // The title is a localized prefix with the row's number appended directly after it.
            card.title.setText(context.getString(R.string.transaksi_ke_upper) + item.getNumber());
            card.date.setText(item.getDate());
            card.description.setText(item.getDescription());
            card.amountIn.setText(context.getString(R.string.biaya_masuk, item.getAmount()));
            card.amountOut.setText(context.getString(R.string.biaya_keluar, item.getType()));
            card.balance.setText(context.getString(R.string.biaya_sisa, item.getBalance()));
        } else {
            ProgressBar progressBar = ((LoadingViewHolder) holder).progressBar;
            // For example, pageSize 10 with 10 rows, showLoading true and no filtering shows the
            // spinner; 9 rows, or showLoading false, gives GONE.
            progressBar.setIndeterminate(true);
            // Hidden when there is no further page to load, or while a search is shown.
            progressBar.setVisibility(showLoading && allItems.size() >= pageSize && !filtering ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The position equal to the shown count is the slot after the last card: with 5 cards, 0–4
        // are items and 5 is loading.
        return position == filteredItems.size() ? viewTypeLoading : viewTypeItem;
    }

    @Override
    public int getItemCount() {
        // The extra slot is the loading row, so an empty list still reports a count of 1.
        return filteredItems.size() + 1;
    }

    @Override
    public Filter getFilter() {
        // Each call builds a new filter object bound to this adapter.
        return new EntrySearchFilter(this);
    }

    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView date;
        final TextView description;
        final TextView amountIn;
        final TextView amountOut;
        final TextView balance;

        ItemViewHolder(View itemView) {
            super(itemView);
            // The views come from a shared card layout; the title goes to the text view and the
            // five values to the numbered count views in order.
            title = itemView.findViewById(R.id.das_frag_nav_0_text);
            date = itemView.findViewById(R.id.das_frag_nav_0_a_count_1);
            description = itemView.findViewById(R.id.das_frag_nav_0_a_count_2);
            amountIn = itemView.findViewById(R.id.das_frag_nav_0_a_count_3);
            amountOut = itemView.findViewById(R.id.das_frag_nav_0_a_count_4);
            balance = itemView.findViewById(R.id.das_frag_nav_0_a_count_5);
        }
    }

    private static class LoadingViewHolder extends RecyclerView.ViewHolder {
        final ProgressBar progressBar;

        LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.loading);
        }
    }
}
