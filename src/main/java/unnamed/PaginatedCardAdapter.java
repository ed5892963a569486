/*
 * Shows CaseItem2 cards in a RecyclerView followed by one extra loading row at the end. Items
 * arrive through addItems or addItem, which append to both the full list and the shown list. Rows
 * are bound from the shown list, and the row right after its last item is the loading row. The
 * loading row's spinner shows only while showLoading is on, at least a page of items exists and
 * loading is not marked done. getFilter hands this adapter to ItemSearchFilter2.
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

public class PaginatedCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * Type ids returned by getItemViewType; onCreateViewHolder inflates either a card or the
     * loading layout for them.
     */
    public final int viewTypeItem = 0;
    public final int viewTypeLoading = 1;

    /**
     * showLoading is changed by setLoading; loadingDone is set through setLoadingDone. Either one
     * can hide the spinner.
     */
    public boolean showLoading = true;
    public boolean loadingDone = false;

    /**
     * allItems keeps every item added; filteredItems is what the rows show and can be replaced
     * through setFilteredItems.
     */
    public List<CaseItem2> allItems = new CopyOnWriteArrayList<>();
    public List<CaseItem2> filteredItems = new ArrayList<>();

    /**
     * Spinner threshold: with pageSize 10 and only 7 items added, the loading row's spinner stays
     * hidden.
     */
    public int pageSize;

    public PaginatedCardAdapter(int pageSize) {
        this.pageSize = pageSize;
    }

    public static List getAllItems(PaginatedCardAdapter adapter) {
        return adapter.allItems;
    }

    public static List setFilteredItems(PaginatedCardAdapter adapter, List list) {
        adapter.filteredItems = list;
        return list;
    }

    public static boolean setLoadingDone(PaginatedCardAdapter adapter, boolean value) {
        adapter.loadingDone = value;
        return value;
    }

    public static List getFilteredItems(PaginatedCardAdapter adapter) {
        return adapter.filteredItems;
    }

    public boolean isLoadingDone() {
        return loadingDone;
    }

    public void setLoading(boolean value) {
        showLoading = value;
        // The loading row shows the new state at once.
        notifyItemChanged(filteredItems.size());
    }

    public void addItems(List<CaseItem2> items) {

        for (CaseItem2 item : items) {
            addItem( item );
        }
    }

    /**
     * Adds to both lists, so a new item appears even while filteredItems holds a filtered subset.
     */
    public final void addItem(CaseItem2 item) {

        allItems.add(item);
        filteredItems.add(item);

        // Announces the new row at its own position, before the loading row.
        notifyItemInserted(filteredItems.size() - 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;

        // getItemViewType returns only these two ids, so one branch always builds the holder.
        if (viewType == viewTypeItem) {

            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_template_card_seven, parent, false);
            holder = new ItemViewHolder(itemView);

        } else if (viewType == viewTypeLoading) {

            View loadingRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_template_foo_load, parent, false);
            holder = new LoadingViewHolder(loadingRow);
        }

        return holder;
    }

    // Render the occurrence of every item
    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position ) {

        if (holder instanceof ItemViewHolder) {

            ItemViewHolder holder1 = (ItemViewHolder) holder;

            // Item holders only get positions below filteredItems.size(), so this index is in
            // range.
            CaseItem2 item = filteredItems.get(position);

            holder1.titleView.setText( item.getTitle() );
            holder1.countView1.setText( item.getCourt() );
            holder1.countView2.setText( item.getParty() );
            holder1.countView3.setText( item.getPhone() );
            holder1.countView4.setText( item.getCategory() );

        } else if ( holder instanceof LoadingViewHolder ) {

            LoadingViewHolder holder2 = (LoadingViewHolder) holder;
            holder2.progressBar.setIndeterminate( true );

            // set if there's loading to be done on scroll if initially not present
            holder2.progressBar.setVisibility( showLoading ? View.VISIBLE : View.GONE );

            // if item less than number of one page hide loading
            if ( allItems.size() < pageSize || isLoadingDone() ) {
                holder2.progressBar.setVisibility( View.GONE );
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isLoadingPosition(position)) {
            return viewTypeLoading;
        } else {
            return viewTypeItem;
        }
    }

    // Inner title and count text view holder class for one card row
    private class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Filled by onBindViewHolder with the title, court, party, phone and category, in that
         * order.
         */
        private final TextView titleView;
        private final TextView countView1;
        private final TextView countView2;
        private final TextView countView3;
        private final TextView countView4;

        private ItemViewHolder( View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.das_frag_nav_0_text);

            countView1 = itemView.findViewById(R.id.das_frag_nav_0_a_count_1);
            countView2 = itemView.findViewById(R.id.das_frag_nav_0_a_count_2);
            countView3 = itemView.findViewById(R.id.das_frag_nav_0_a_count_3);
            countView4 = itemView.findViewById(R.id.das_frag_nav_0_a_count_4);
        }
    }

    // Inner loading view holder class that will be used to show loading progress
    private static class LoadingViewHolder extends RecyclerView.ViewHolder {

        private ProgressBar progressBar;

        private LoadingViewHolder( View itemView) {
            super(itemView);

            progressBar = itemView.findViewById(R.id.loading);
        }
    }

    // Filtered items plus the loading row
    @Override
    public int getItemCount() {
        // A null list gives no rows at all; an empty list still gives one row, the loading row.
        return (filteredItems == null) ? 0 : filteredItems.size() + 1;
    }

    // The loading row sits right after the last filtered item
    public final boolean isLoadingPosition(int position) {
        // With 3 items, positions 0 to 2 are cards and position 3 is the loading row.
        return position == filteredItems.size();
    }

    @Override
    public Filter getFilter() {
        // A new filter is created on each call, each bound to this adapter.
        return new ItemSearchFilter2(this);
    }
}
