/*
 * Shows a paged list of items in a RecyclerView, with one trailing loading row after the shown
 * items, and supports text filtering. allItems holds everything added, while filteredItems holds
 * what is displayed; adapter positions index into filteredItems. addItem appends to both lists and
 * notifies an insert, and the filter from getFilter can replace filteredItems through the static
 * accessors. The footer spinner hides once fewer than a page of items has loaded or the end flag
 * is set.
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

public class ListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    public final int TYPE_ITEM = 0;
    public final int TYPE_LOADING = 1;
    public boolean showLoading = true;
    public boolean endReached = false;

    /**
     * Iterators over a CopyOnWriteArrayList work on a snapshot, so an append during iteration does
     * not throw ConcurrentModificationException.
     */
    public List<ItemModel> allItems = new CopyOnWriteArrayList<>();
    /**
     * setFilteredItems can replace this list; after that, addItem appends to the replacement.
     */
    public List<ItemModel> filteredItems = new ArrayList<>();
    public Context context;

    public int pageSize;

    private static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.loading);
        }
    }

    class CardViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView subtitleView;
        public final TextView priceView;
        public final TextView dateView;
        public final TextView iconView;
        public final ListAdapter2 owner = ListAdapter2.this;

        public CardViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.temp_card_one_L1);
            subtitleView = view.findViewById(R.id.temp_card_one_L2);
            priceView = view.findViewById(R.id.temp_card_one_R2);
            dateView = view.findViewById(R.id.temp_card_one_R1);
            iconView = view.findViewById(R.id.temp_card_one_icon);
            view.setOnClickListener(new DetailPopupClickListener2(this, ListAdapter2.this));
        }
    }

    public ListAdapter2(Context context, int pageSize) {
        this.context = context;
        this.pageSize = pageSize;
    }

    public static List<ItemModel> getAllItems(ListAdapter2 adapter) {
        return adapter.allItems;
    }

    public static List setFilteredItems(ListAdapter2 adapter, List list) {
        adapter.filteredItems = list;
        return list;
    }

    public static boolean setEndReached(ListAdapter2 adapter, boolean endReached) {
        adapter.endReached = endReached;
        return endReached;
    }

    public static Context getContext(ListAdapter2 adapter) {
        return adapter.context;
    }

    public static List getFilteredItems(ListAdapter2 adapter) {
        return adapter.filteredItems;
    }

    /** The rows shown, in the order of the adapter positions. */
    public static List<ItemModel> getItems(ListAdapter2 adapter) {
        return adapter.filteredItems;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position equal to filteredItems.size(), one past the last item, is the loading
        // row.
        return isLoadingPosition(position) ? TYPE_LOADING : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.notification_template_card_one, parent, false);
            return new CardViewHolder(v);
        } else if (viewType == TYPE_LOADING) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.notification_template_foo_load, parent, false);
            return new LoadingViewHolder(v);
        }
        // getItemViewType produces only the two types above, so this return is reached only for
        // any other value.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CardViewHolder) {
            CardViewHolder vh = (CardViewHolder) holder;

            ItemModel currentItem = filteredItems.get(position);
            vh.titleView.setText(currentItem.getTitle());

            vh.dateView.setText(currentItem.getDate());
            vh.subtitleView.setText(currentItem.getSubtitle());
            vh.priceView.setText(currentItem.getPrice());

            String vid = filteredItems.get(position).getTitle();
            vid = FormatUtils.substringBefore(vid, "/".charAt(0));
            vh.iconView.setText(vid);
            // A new random colour is chosen on every bind, so the same item's icon circle can
            // change colour when it scrolls back into view.
            Random random = new Random();
            int red = random.nextInt(256);
            int grn = random.nextInt(256);
            int blu = random.nextInt(256);

            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(Color.rgb(red, grn, blu));

            vh.iconView.setBackground(shape);

        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder lh = (LoadingViewHolder) holder;
            lh.progressBar.setIndeterminate(true);

            // Visibility comes first from showLoading, then the check below can force it hidden.
            lh.progressBar.setVisibility(showLoading ? View.VISIBLE : View.GONE);

            // The check uses allItems, not the filtered list, e.g. page size 10 with 7 loaded
            // items hides the spinner even when showLoading is true.
            if (allItems.size() < pageSize || isEndReached()) {
                lh.progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list (set through setFilteredItems) gives no rows at all; otherwise one extra row
        // is counted for the footer, so an empty list still shows the loading row.
        if (filteredItems == null) {
            return 0;
        } else {
            return filteredItems.size() + 1;
        }
    }

    public boolean isEndReached() {
        return endReached;
    }

    public final boolean isLoadingPosition(int position) {
        return position == filteredItems.size();
    }

    public void addItems(List<ItemModel> newItems) {
        for (ItemModel newItem : newItems) {
            addItem(newItem);
        }
    }

    public void setLoading(boolean loading) {
        this.showLoading = loading;
    }

    public final void addItem(ItemModel item) {
        allItems.add(item);
        filteredItems.add(item);
        // The new item's position is the last one in filteredItems, which comes just before the
        // footer row.
        this.notifyItemInserted(filteredItems.size() - 1);
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new filter bound to this adapter.
        return new ItemSearchFilter(this);
    }
}
