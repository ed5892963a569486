/*
 * Feeds a RecyclerView with card rows plus one trailing loading footer, and supports filtering. It
 * keeps two lists: items holds everything added, while filteredItems is what gets displayed.
 * Positions 0 to filteredItems.size()-1 bind cards, and position filteredItems.size() binds the
 * footer. The filter from getFilter and other callers reach the lists and flags through the static
 * accessors. Each bind decides footer visibility from loadingVisible, loadingDone and whether
 * items has reached pageSize.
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

public class ItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * Nominal view-type codes; the methods compare against the literals 0 and 1 that these fields
     * hold.
     */
    public final int VIEW_TYPE_ITEM;
    public final int VIEW_TYPE_LOADING;
    public boolean loadingDone;
    public boolean loadingVisible;
    public Context context;
    public int pageSize;
    /**
     * A copy-on-write list, whereas filteredItems is a plain ArrayList that setFilteredItems can
     * replace outright.
     */
    public List<ListItem> items;
    public List<ListItem> filteredItems;

    private static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            this.progressBar = (ProgressBar) view.findViewById(R.id.loading);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView iconView;
        public final TextView rightView;
        public final TextView subtitleView;
        public final TextView timeView;
        public final TextView titleView;

        public ViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.temp_card_two_L1);
            this.subtitleView = (TextView) view.findViewById(R.id.temp_card_two_L2);
            this.rightView = (TextView) view.findViewById(R.id.temp_card_two_R2);
            this.timeView = (TextView) view.findViewById(R.id.temp_card_two_R1);
            this.iconView = (TextView) view.findViewById(R.id.temp_card_two_icon);
            // Each row view gets its own click listener built from this holder and the adapter.
            view.setOnClickListener(new DetailPopupClickListener(this, ItemListAdapter.this));
        }
    }

    public ItemListAdapter(Context context, int pageSize) {
        this.VIEW_TYPE_ITEM = 0;
        this.VIEW_TYPE_LOADING = 1;
        this.loadingVisible = true;
        this.loadingDone = false;
        this.items = new CopyOnWriteArrayList<>();
        this.filteredItems = new ArrayList();
        this.context = context;
        this.pageSize = pageSize;
    }

    public static List<ListItem> getItems(ItemListAdapter adapter) {
        return adapter.items;
    }

    /**
     * Swaps in the given list reference, so later addItem calls append to whichever list is
     * current.
     */
    public static List<ListItem> setFilteredItems(ItemListAdapter adapter, List<ListItem> list) {
        adapter.filteredItems = list;
        return list;
    }

    public static boolean setLoadingDone(ItemListAdapter adapter, boolean loadingDone) {
        adapter.loadingDone = loadingDone;
        return loadingDone;
    }

    public static Context getContext(ItemListAdapter adapter) {
        return adapter.context;
    }

    public static List<ListItem> getFilteredItems(ItemListAdapter adapter) {
        return adapter.filteredItems;
    }

    public void addItems(List<ListItem> subList) {
        for (ListItem item : subList) {
            addItem(item);
        }
    }

    /**
     * Appends to both lists and announces the insert at the last data index, which pushes the
     * footer down one slot. With 3 displayed rows, the new row lands at 3 and the footer moves to
     * 4.
     */
    public final void addItem(ListItem listItem) {
        this.items.add(listItem);
        this.filteredItems.add(listItem);
        notifyItemInserted(this.filteredItems.size() - 1);
    }

    public void setLoading(boolean loadingVisible) {
        this.loadingVisible = loadingVisible;
    }

    public int getItemCount() {
        // The +1 is the footer, so an empty filtered list still yields a count of 1.
        return this.filteredItems == null ? 0 : this.filteredItems.size() + 1;
    }

    public int getItemViewType(int position) {
        return isLoadingPosition(position) ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            ListItem listItem = this.filteredItems.get(position);
            viewHolder.titleView.setText(listItem.getProvince());
            viewHolder.subtitleView.setText(listItem.getStatus());
            viewHolder.rightView.setText(listItem.getOwner());
            viewHolder.iconView.setText(listItem.getTitle());
            // The date shown is the current date at bind time, formatted like "05-March" in the
            // device locale, not a value from the item.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMMM", Locale.getDefault());
            Date resultDate = new Date();
            viewHolder.timeView.setText(dateFormat.format(resultDate));
            // Every bind draws a fresh random colour, so the same row can change colour when it is
            // rebound after scrolling.
            Random random = new Random();
            int r = random.nextInt(256);
            int g = random.nextInt(256);
            int b = random.nextInt(256);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(Color.rgb(r, g, b));
            viewHolder.iconView.setBackground(drawable);
        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            loadingViewHolder.progressBar.setIndeterminate(true);
            // 8 equals View.GONE.
            loadingViewHolder.progressBar.setVisibility(this.loadingVisible ? View.VISIBLE : 8);
            // The footer is hidden regardless of loadingVisible in two cases: fewer than a page
            // has been added in total, or loading is marked done. With pageSize 10 and 7 items,
            // the footer is gone.
            if (this.items.size() < this.pageSize || isLoadingDone()) {
                loadingViewHolder.progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.notification_template_card_two_b, parent, false));
        } else if (viewType == 1) {
            return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.notification_template_foo_load, parent, false));
        } else {
            // Unknown view types produce null.
            return null;
        }
    }

    public final boolean isLoadingPosition(int position) {
        return position == this.filteredItems.size();
    }

    public boolean isLoadingDone() {
        return this.loadingDone;
    }

    public Filter getFilter() {
        return new ItemFilter(this);
    }
}
