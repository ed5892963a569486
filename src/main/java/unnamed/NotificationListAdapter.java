/*
 * RecyclerView adapter for a filterable notification list with one extra footer row that holds a
 * loading spinner. allItems keeps every item ever added, while filteredItems is the list actually
 * shown; addItem appends to both. getFilter hands this adapter to ListFilter2, and the static
 * accessors expose the lists and the loading flag to code outside the class. The footer always
 * sits at index filteredItems.size(). Whether it shows the spinner depends on showLoading,
 * isLoading and loadThreshold.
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

public class NotificationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

        /**
         * View type ids returned by getItemViewType and matched again in onCreateViewHolder.
         */
        public final int TYPE_ITEM = 0;
        public final int TYPE_LOADING = 1;

        /**
         * Set by setLoading and read only when the footer is bound.
         */
        public boolean showLoading = true;
        /**
         * Set only through setIsLoading; while it is true, the footer's spinner is hidden.
         */
        public boolean isLoading = false;

        /**
         * A copy-on-write list, so iterating it while items are being added sees a snapshot;
         * filteredItems is a plain ArrayList with no such guarantee.
         */
        public List<DetailData> allItems = new CopyOnWriteArrayList<>();
        public List<DetailData> filteredItems = new ArrayList<>(); // Filtered list of items
        /**
         * Minimum count of loaded items needed for the spinner to show; e.g. a threshold of 10
         * with 7 items keeps it hidden.
         */
        public int loadThreshold;

        public NotificationListAdapter( int loadThreshold) {
            this.loadThreshold = loadThreshold;
        }

        public static List getFilteredItems(NotificationListAdapter adapter) {
            return adapter.filteredItems;
        }

        /**
         * Returns the list it stored so a caller can assign and use it in one expression; no
         * change notification is sent.
         */
        public static List setFilteredItems(NotificationListAdapter adapter, List list) {
            adapter.filteredItems = list;
            return list;
        }

        /**
         * Like the setter above, this returns its argument and does not rebind the footer.
         */
        public static boolean setIsLoading(NotificationListAdapter adapter, boolean loading) {
            adapter.isLoading = loading;
            return loading;
        }

        public static List getAllItems(NotificationListAdapter adapter) {
            return adapter.allItems;
        }

        @Override
        public int getItemViewType(int position) {
            // Only the position one past the last filtered item is treated as the loading footer.
            if (isLoadingPosition(position)) {
                return TYPE_LOADING;
            } else {
                return TYPE_ITEM;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_ITEM) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_template_card_fourteen, parent, false);
                return new ItemViewHolder(view);
            } else if (viewType == TYPE_LOADING) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_template_foo_load, parent, false);
                return new LoadingViewHolder(view);
            }
            // Reached only for a view type other than the two defined, which getItemViewType never
            // returns.
            return null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ItemViewHolder) {
                ItemViewHolder itemHolder = (ItemViewHolder) holder;
                // position is below filteredItems.size() here, because that index belongs to the
                // footer.
                DetailData notif = filteredItems.get(position);
                itemHolder.titleText.setText(notif.getThird());
                itemHolder.dateText.setText(notif.getSecond());
                itemHolder.subtitleText.setText(notif.getFourth());
                itemHolder.statusText.setText(notif.getFifth());
            } else if (holder instanceof LoadingViewHolder) {
                LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
                loadingViewHolder.progressBar.setIndeterminate(true);
                // The check that follows can override this: even with showLoading true, a running
                // load or too few items still hides the spinner.
                loadingViewHolder.progressBar.setVisibility(showLoading ? View.VISIBLE : View.GONE);

                // Hide the loading indicator when no more items left
                if (allItems.size() < loadThreshold || isLoading()) {
                    loadingViewHolder.progressBar.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public int getItemCount() {
            // Adds one row for the footer, so 3 items give 4 rows and an empty list still gives 1;
            // a null list gives 0.
            return (filteredItems == null) ? 0 : filteredItems.size() + 1;
        }

        public final boolean isLoadingPosition(int position) {
            return position == filteredItems.size();
        }

        /**
         * A non-static inner class, so each holder keeps a reference to its adapter.
         */
        private class ItemViewHolder extends RecyclerView.ViewHolder {
            public final TextView subtitleText;
            public final TextView titleText;
            public final TextView dateText;
            public final TextView statusText;


            public ItemViewHolder(View itemView) {
                super(itemView);

                // Title, subtitle, date and status are taken from four ids of the card layout, in
                // that order.
                titleText = itemView.findViewById(R.id.das_frag_nav_0_a_count_0);
                subtitleText = itemView.findViewById(R.id.das_frag_nav_0_a_count_1);
                dateText = itemView.findViewById(R.id.das_frag_nav_0_a_count_2);
                statusText = itemView.findViewById(R.id.das_frag_nav_0_a_count_3);

            }
        }

        private static class LoadingViewHolder extends RecyclerView.ViewHolder {
            public ProgressBar progressBar;

            public LoadingViewHolder(View itemView) {
                super(itemView);
                progressBar = itemView.findViewById(R.id.loading);
            }
        }

        /**
         * Items are added one at a time, so n items produce n separate insert notifications.
         */
        public void addItems(List<DetailData> items) {
            for (DetailData item : items) {
                addItem(item);
            }
        }

        public final void addItem(DetailData item) {
            // The item is appended to both lists whatever filter is active, so it shows even if it
            // would not match.
            allItems.add(item);
            filteredItems.add(item);
            // The new item's index is size - 1, before the footer.
            notifyItemInserted(filteredItems.size() - 1);
        }

        @Override
        public Filter getFilter() {
            return new ListFilter2(this);
        }

        public void setLoading(boolean loading) {
            // Changes only showLoading; isLoading is left to setIsLoading.
            showLoading = loading;
            // The loading row shows the new state at once.
            notifyItemChanged(filteredItems.size());
        }

        public boolean isLoading() {
            return isLoading;
        }


}
