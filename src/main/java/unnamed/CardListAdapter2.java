/*
 * Feeds a RecyclerView with card rows plus one trailing loading row, and supports filtering. Each
 * added record goes into both the full list and the displayed list. Rows are bound from the
 * displayed list, which a filter from getFilter can swap out through the static accessors while
 * the full list keeps every record. The last position is the progress row. Its spinner is hidden
 * when loading is off, when fewer records than one page have been added in total, or when the
 * end-of-list flag is set.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

// Clickable RecyclerViews
public class CardListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    public final int VIEW_TYPE_ITEM = 0;
    public final int VIEW_TYPE_LOADING = 1;

    /**
     * Page size; while the full list holds fewer records than this, onBindViewHolder hides the
     * loading spinner.
     */
    public int pageSize;

    public List<DetailRecord> allItems = new CopyOnWriteArrayList<>(); //khusus tempatnya semua data
    public List<DetailRecord> displayedItems = new ArrayList<>(); //data total ataupun hasil filtering
    public boolean loadingVisible = true;
    public Context context;
    /**
     * Set through setFiltering; while true the loading spinner stays hidden.
     */
    public boolean endOfList = false;
    public CardListAdapter2(Context context,int pageSize) {
        super();
        this.pageSize = pageSize;

        this.context=context;

    }

    /**
     * Adds records one at a time, so each one sends its own insert notification.
     */
    public void addItems(List<DetailRecord> items) {
        for(DetailRecord item : items) {
            addItem(item);
        }
    }
    public void setLoading(boolean visible) {
        loadingVisible = visible;
        // The loading row shows the new state at once.
        notifyItemChanged(displayedItems.size());
    }
    /**
     * Appends to whatever list is displayed at the moment, so while a filter is active a new
     * record shows up in the filtered rows too.
     */
    public final void addItem(DetailRecord item) {
        allItems.add(item);
        displayedItems.add(item);
        // The new row is announced at its own position, before the loading row.
        notifyItemInserted(displayedItems.size() - 1);
    }

    @Override
    public int getItemCount() {
        // Example: 5 displayed records give 6 rows, with cards at positions 0 to 4 and the loading
        // row at 5; an empty list still has the single loading row.
        return displayedItems == null ? 0 : displayedItems.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return isLoadingPosition(position) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    // The last position holds the loading indicator
    public final boolean isLoadingPosition(int position) { return position == displayedItems.size(); }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CardHolder) {
            CardHolder cardHolder = (CardHolder) holder;
            // Only card positions reach this branch, because the last position is created as a
            // LoadingHolder, so the index stays inside displayedItems.
            DetailRecord item = displayedItems.get(position);

            cardHolder.iconView.setText(item.getInitial());
            cardHolder.secondLineText.setText(item.getTitle());
            cardHolder.firstLineText.setText(item.getSubtitle());
            // A new colour is drawn on every bind, with each channel from 0 to 255, so the same
            // card's circle can change colour when it is rebound.
            Random rnd = new Random();

            int r = rnd.nextInt(256);
            int g = rnd.nextInt(256);
            int b = rnd.nextInt(256);

            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(Color.rgb(r, g, b));
            cardHolder.iconView.setBackground(shape);
        } else if (holder instanceof LoadingHolder) {
            LoadingHolder loadingHolder = (LoadingHolder) holder;
            loadingHolder.progressBar.setIndeterminate(true);
            loadingHolder.progressBar.setVisibility(loadingVisible ? View.VISIBLE : View.GONE);
            // Example: with pageSize 10 and 7 records added, the spinner is hidden even though
            // loadingVisible is true.
            if(allItems.size()<pageSize || isEndOfList()==true){
                loadingHolder.progressBar.setVisibility(View.GONE);
            }
        }

    }

    public boolean isEndOfList() {
        return endOfList;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_template_card_five_a, parent, false);
            return new CardHolder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_template_foo_load, parent, false);
            return new LoadingHolder(view);
        }
        // Any other view type returns null; getItemViewType only produces the two values handled
        // above.
        return null;
    }

    // View holder for a card item
    class CardHolder extends RecyclerView.ViewHolder {
        public final TextView secondLineText, firstLineText;
        public final TextView iconView;
        public final CardListAdapter2 adapter = CardListAdapter2.this;

        public CardHolder(View itemView) {
            super(itemView);

            secondLineText = itemView.findViewById(R.id.temp_card_five_L2);
            firstLineText = itemView.findViewById(R.id.temp_card_five_L1);
            iconView = itemView.findViewById(R.id.temp_card_five_icon);
            // Each card view gets its own click listener, bound to this holder and this adapter.
            itemView.setOnClickListener(new MapsOpenClickListener(this, CardListAdapter2.this));
        }
    }

    // View holder for the loading indicator item
    private static class LoadingHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.loading);
        }
    }

    @Override
    public Filter getFilter() {
        // A new filter bound to this adapter is created on every call.
        return new SearchFilter2(this);
    }

    public static List<DetailRecord> getItems(CardListAdapter2 adapter) {
        return adapter.allItems;
    }

    public static List<DetailRecord> getFilteredItems(CardListAdapter2 adapter) {
        return adapter.displayedItems;
    }

    /**
     * The displayed list is replaced by reference, and no change is notified here, so rows refresh
     * only once the caller notifies the adapter.
     */
    public static void setFilteredItems(CardListAdapter2 adapter, List<DetailRecord> items) {
        adapter.displayedItems = items;
    }

    /** No further page is expected while the rows are filtered. */
    public static void setFiltering(CardListAdapter2 adapter, boolean filtering) {
        // This reuses the end-of-list flag, so switching filtering off also clears any end-of-list
        // state.
        adapter.endOfList = filtering;
    }

    public static Context getContext(CardListAdapter2 adapter) {
        return adapter.context;
    }
}
