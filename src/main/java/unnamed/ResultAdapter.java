/*
 * Binds CourtItem rows to a RecyclerView with one extra loader row after the last item, supporting
 * paged loading and filtering. allItems gathers every entry ever added, while items is the list on
 * screen; the filter from getFilter can swap it through the static setItems. addItem appends to
 * both lists. The loader row sits at position items.size(). Its progress bar hides when loading is
 * off, when fewer than pageSize entries exist in total, or when the end has been marked through
 * setEndReached.
 */
package unnamed;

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

public class ResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements Filterable {

    public final int VIEW_TYPE_ITEM = 0;

    public final int VIEW_TYPE_LOADING = 1;

    /**
     * Set by setLoading, but when the loader row is bound the page-size and end checks can still
     * hide the bar.
     */
    public boolean loadingVisible = true;

    public boolean endReached = false;

    public int pageSize;

    /**
     * Holds every entry added, even while items shows a subset. As a CopyOnWriteArrayList, it can
     * be iterated while entries are added without a ConcurrentModificationException.
     */
    public List<CourtItem> allItems = new CopyOnWriteArrayList<>();

    /**
     * Rows currently shown. setItems replaces this list wholesale, and addItem then appends to the
     * replacement.
     */
    public List<CourtItem> items = new ArrayList<>();

    public ResultAdapter(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Any other view type yields null; getItemViewType only ever returns one of these two
        // constants.
        if (viewType == VIEW_TYPE_ITEM) {
            View itemBaseView = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_template_card_six, parent, false);
            viewHolder = new ResultAdapter.ItemViewHolder(itemBaseView);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View itemProgressView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.notification_template_foo_load, parent, false);
            viewHolder = new ResultAdapter.LoaderViewHolder(itemProgressView);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            // Here the position is always below items.size(), because that index belongs to the
            // loader row.
            CourtItem entry = items.get(position);
            viewHolder.getTitleText().setText(entry.getTitle());
            // The five count views receive date, link, phone, website and address, in that order.
            viewHolder.getCountOne().setText(entry.getDate());
            viewHolder.getCountTwo().setText(entry.getLink());
            viewHolder.getCountThree().setText(entry.getPhone());
            viewHolder.getCountFour().setText(entry.getWebsite());
            viewHolder.getCountFive().setText(entry.getAddress());
        } else if (holder instanceof LoaderViewHolder) {
            LoaderViewHolder loaderViewHolder = (LoaderViewHolder) holder;
            loaderViewHolder.getProgressBar().setIndeterminate(true);
            loaderViewHolder.getProgressBar().setVisibility(loadingVisible ? View.VISIBLE : View.GONE);
            // This check overrides loadingVisible: with pageSize 10 and 7 entries loaded in total,
            // the bar stays hidden.
            if (allItems.size() < pageSize || isEndReached()) {
                loaderViewHolder.getProgressBar().setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isLoaderPosition(position)) {
            return VIEW_TYPE_LOADING;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    @Override
    public Filter getFilter() {
        return new SearchFilter3(this);
    }

    public void addAll(List<CourtItem> entries) {
        for (CourtItem entry : entries) {
            addItem(entry);
        }

    }

    public final void addItem(CourtItem entry) {
        // The entry goes into both lists, so while items holds a filtered subset, a newly added
        // entry appears whether or not it matches the filter.
        allItems.add(entry);
        items.add(entry);
        // The new entry sits just before the loader row.
        notifyItemInserted(items.size() - 1);
    }

    @Override
    public int getItemCount() {
        // The count is always one more than items, for the loader row: 3 items give 4 rows, with
        // positions 0 to 2 as items and 3 as the loader. A null items gives 0.
        if (items == null) {
            return 0;
        }
        return items.size() + 1;
    }

    public void setLoading(boolean status) {
        this.loadingVisible = status;
        // The loading row shows the new state at once.
        notifyItemChanged(items.size());
    }

    public final boolean isLoaderPosition(int position) {
        return position == items.size();
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleText;
        public final TextView countOne;
        public final TextView countTwo;
        public final TextView countThree;
        public final TextView countFour;
        public final TextView countFive;

        public ItemViewHolder(View itemView) {
            super(itemView);
            titleText = itemView
                    .findViewById(R.id.das_frag_nav_0_text);
            countOne = itemView
                    .findViewById(R.id.das_frag_nav_0_a_count_1);
            countTwo = itemView
                    .findViewById(R.id.das_frag_nav_0_a_count_2);
            countThree = itemView
                    .findViewById(R.id.das_frag_nav_0_a_count_3);
            countFour = itemView
                    .findViewById(R.id.das_frag_nav_0_a_count_4);
            countFive = itemView
                    .findViewById(R.id.das_frag_nav_0_a_count_5);
        }

        TextView getTitleText() {
            return titleText;
        }

        TextView getCountOne() {
            return countOne;
        }

        TextView getCountTwo() {
            return countTwo;
        }

        TextView getCountThree() {
            return countThree;
        }

        TextView getCountFour() {
            return countFour;
        }

        TextView getCountFive() {
            return countFive;
        }


    }

    private static class LoaderViewHolder extends RecyclerView.ViewHolder {

        public ProgressBar progressBar;

        public LoaderViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.loading);
        }

        ProgressBar getProgressBar() {
            return progressBar;
        }
    }

    public boolean isEndReached() {
        return this.endReached;
    }

    /**
     * Each static setter stores the value and returns it.
     */
    public static boolean setEndReached(ResultAdapter adapter, boolean endReached) {
        adapter.endReached = endReached;
        return endReached;
    }

    /**
     * Returns the adapter's own list reference, so callers' changes affect the adapter directly.
     */
    public static List<CourtItem> getAllItems(ResultAdapter adapter) {
        return adapter.allItems;
    }

    public static List<CourtItem> getItems(ResultAdapter adapter) {
        return adapter.items;
    }

    /**
     * Replaces items only and makes no notify call, so the RecyclerView is not told of the change
     * here.
     */
    public static List<CourtItem> setItems(ResultAdapter adapter, List<CourtItem> filteredList) {
        adapter.items = filteredList;
        return filteredList;
    }
}
