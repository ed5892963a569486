/*
 * Adapter for a list of case items with a loading footer after the last row. allItems keeps every
 * item added, and displayedItems holds what is shown, which setFilteredItems can replace. Each
 * position below the shown count binds that item and the position equal to the count binds the
 * footer, so getItemCount is one more than the number of rows. endReached and loadingVisible
 * together decide whether the footer spinner shows and what isLoading reports.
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

public class ResultListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * View types returned by getItemViewType: 0 for rows and 1 for the footer.
     */
    public final int TYPE_ITEM = 0;
    public final int TYPE_LOADING = 1;
    /**
     * Every item passed to addItem lands here as well as in displayedItems. The size of this list,
     * not the shown count, decides whether the footer spinner shows.
     */
    public List<CaseItem> allItems = new CopyOnWriteArrayList<>();
    public List<CaseItem> displayedItems = new ArrayList<>();

    /**
     * The footer spinner is shown while this is true, and setLoading flips it and redraws the
     * footer.
     */
    public boolean loadingVisible = true;
    /**
     * Set through setEndReached or setFiltering. While it is true, the spinner stays hidden and
     * isLoading reports true.
     */
    public boolean endReached = false;
    /**
     * With fewer items than this in allItems the spinner stays hidden. For example, with a
     * pageSize of 10, seven items show no spinner.
     */
    public int pageSize;

    public ResultListAdapter(int pageSize) {
        this.pageSize = pageSize;
    }

    public void addItems(List<CaseItem> cases) {
        for (CaseItem caseItem: cases) {
            addItem(caseItem);
        }
    }

    /**
     * The footer sits at index displayedItems.size(), which is the position redrawn here.
     */
    public void setLoading(boolean loadingVisible) {
        this.loadingVisible = loadingVisible;
        // The loading row shows the new state at once.
        notifyItemChanged(displayedItems.size());
    }

    /**
     * Appends to both lists and reports the insert at the new last row, just before the footer.
     * When a filter is in place, displayedItems is the filter's list, so that list grows too.
     */
    public final void addItem(CaseItem caseItem) {
        allItems.add(caseItem);
        displayedItems.add(caseItem);
        notifyItemInserted(displayedItems.size() - 1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            CaseItem listItem = displayedItems.get(position);

            ((ItemViewHolder) holder).getCounter0().setText(listItem.getHeading());
            ((ItemViewHolder) holder).getCounter1().setText(listItem.getSubheading());
            ((ItemViewHolder) holder).getCounter2().setText(listItem.getDetail());
            ((ItemViewHolder) holder).getText3().setText(listItem.getLabel());
            ((ItemViewHolder) holder).getCounter3().setText(listItem.getValue());
        }
        else if (holder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) holder).getProgressBar().setIndeterminate(true);
            ((LoadingViewHolder) holder).getProgressBar()
                    .setVisibility(loadingVisible ? View.VISIBLE : View.GONE);

            // An allItems list of 7 entries with a pageSize of 10 hides the spinner even when
            // loadingVisible is true.
            if (allItems.size() < pageSize || isEndReached()) {
                ((LoadingViewHolder) holder).getProgressBar().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Binds the five text views of a case card: heading, subheading, detail, label and value go to
     * counter0, counter1, counter2, text3 and counter3.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView counter0;
        public final TextView counter1;
        public final TextView counter2;
        public final TextView counter3;
        public final TextView text3;

        ItemViewHolder(View itemView) {
            super(itemView);
            counter0 = (TextView) itemView.findViewById(R.id.das_frag_nav_0_a_count_0);
            counter1 = (TextView) itemView.findViewById(R.id.das_frag_nav_0_a_count_1);
            counter2 = (TextView) itemView.findViewById(R.id.das_frag_nav_0_a_count_2);
            counter3 = (TextView) itemView.findViewById(R.id.das_frag_nav_0_a_count_3);
            text3 = (TextView) itemView.findViewById(R.id.das_frag_nav_0_text_3);
        }

        TextView getCounter0() {
            return counter0;
        }

        TextView getCounter1() {
            return counter1;
        }

        TextView getCounter2() {
            return counter2;
        }

        TextView getCounter3() {
            return counter3;
        }

        TextView getText3() {
            return text3;
        }
    }

    private static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.loading);
        }

        ProgressBar getProgressBar() {
            return progressBar;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.notification_template_card_thirteen, parent, false);

            return new ItemViewHolder(view);
        }
        else if (viewType == TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.notification_template_foo_load, parent, false);
            return new LoadingViewHolder(view);
        }

        // getItemViewType yields only TYPE_ITEM or TYPE_LOADING, so this adapter does not reach
        // this null return.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return isLoadingPosition(position) ? TYPE_LOADING : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // The extra one is the footer, so an empty list still has one position, while a null list
        // reports none.
        return displayedItems == null ? 0 : displayedItems.size() + 1;
    }

    // The last position holds the loading footer
    public final boolean isLoadingPosition(int position) {
        return position == displayedItems.size();
    }

    @Override
    public Filter getFilter() {
        // Creates a new filter object on each call, tied to this adapter.
        return new CaseItemFilter(this);
    }

    public boolean isEndReached() {
        return endReached;
    }

    public List<CaseItem> getAllItems() {
        return allItems;
    }

    public List<CaseItem> getFilteredItems() {
        return displayedItems;
    }

    public void setFilteredItems(List<CaseItem> items) {
        displayedItems = items;
    }

    /**
     * Filtering reuses endReached, so turning it on hides the spinner and makes isLoading true,
     * and turning it off also clears an end that was reached.
     */
    public void setFiltering(boolean filtering) {
        endReached = filtering;
    }

    /** No further page is asked for while the rows are filtered or once the last page came. */
    public boolean isLoading() {
        return endReached || !loadingVisible;
    }

    /**
     * These static accessors hand out the live lists rather than copies, and setEndReached returns
     * the value it stored.
     */
    public static List getAllItems(final ResultListAdapter localObj) {
        return localObj.allItems;
    }

    public static List getDisplayedItems(final ResultListAdapter localObj) {
        return localObj.displayedItems;
    }

    public static List setDisplayedItems(final ResultListAdapter localObj, List list) {
        localObj.displayedItems = list;
        return list;
    }

    public static boolean setEndReached(final ResultListAdapter localObj, boolean endReached) {
        localObj.endReached = endReached;
        return endReached;
    }
}
