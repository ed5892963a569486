/*
 * Shows case cards in a RecyclerView followed by one trailing loading row. Items added through
 * addItem go into both the full list and the displayed list, and the TabFilter from getFilter can
 * work with the displayed list through the static accessors. The loading row hides its spinner
 * once the adapter is finished or holds fewer items than a page. The view type comes from the row
 * position: the index equal to the displayed size is the loading row, and every smaller index is a
 * card.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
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

public class EventListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    class CardViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleText, subtitleText, detailText, statusText, iconView;
        public Intent intent;
        public Bundle extras;

        public CardViewHolder(final View itemView) {
            super(itemView);

            titleText = itemView.findViewById(R.id.temp_card_one_L1);
            subtitleText = itemView.findViewById(R.id.temp_card_one_L2);
            detailText = itemView.findViewById(R.id.temp_card_one_R2);
            statusText = itemView.findViewById(R.id.temp_card_one_R1);
            iconView = itemView.findViewById(R.id.temp_card_one_icon);

            itemView.setOnClickListener(new CaseClickListener(this, EventListAdapter.this));


        }

        public static TextView getTitleText(CardViewHolder holder) {
            return holder.titleText;
        }

        public static TextView getSubtitleText(CardViewHolder holder) {
            return holder.subtitleText;
        }

        public static TextView getDetailText(CardViewHolder holder) {
            return holder.detailText;
        }

        public static TextView getStatusText(CardViewHolder holder) {
            return holder.statusText;
        }

        public static TextView getIconView(CardViewHolder holder) {
            return holder.iconView;
        }
    }

    private static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.loading);
        }

        public static ProgressBar getProgressBar(LoadingViewHolder holder) {
            return holder.progressBar;
        }
    }


    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    public final int TYPE_ITEM = 0;
    public final int TYPE_LOADING = 1;
    public int pageSize;
    /**
     * Starts true, so the spinner shows until setLoading(false) is called.
     */
    public boolean loading = true;

    public boolean finished = false;
    /**
     * The full list, appended to by addItem; being copy-on-write, it can be iterated while items
     * are added.
     */
    public List<CaseItem> allItems = new CopyOnWriteArrayList<>();
    /**
     * The list actually bound to card rows; setDisplayedItems can replace it.
     */
    public List<CaseItem> displayedItems = new ArrayList<>();
    public Context context;

    public EventListAdapter(Context context, int pageSize) {
        this.pageSize = pageSize;
        this.context = context;
    }

    public static List getAllItems(EventListAdapter adapter) {
        return adapter.allItems;
    }

    public static List setDisplayedItems(EventListAdapter adapter, List items) {
        adapter.displayedItems = items;
        return items;
    }

    public static boolean setFinished(EventListAdapter adapter, boolean finished) {
        adapter.finished = finished;
        return finished;
    }

    public static Context getContext(EventListAdapter adapter) {
        return adapter.context;
    }

    public static List getDisplayedItems(EventListAdapter adapter) {
        return adapter.displayedItems;
    }

    @Override
    public int getItemViewType(int position) {
        return isLoadingPosition(position) ? TYPE_LOADING : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // One extra row for the loading indicator: 10 displayed items give 11 rows, and a null
        // list gives none.
        return displayedItems == null ? 0 : displayedItems.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CardViewHolder) {
            // Card holders are only bound at positions below the displayed size, so this index is
            // in range.
            CaseItem i = displayedItems.get(position);
            CardViewHolder.getTitleText(((CardViewHolder) holder)).setText(i.getCaseNumber());
            String registrationDate = context.getResources().getString(R.string.regsiter) + " " + i.getRegisterDate();

            CardViewHolder.getSubtitleText(((CardViewHolder) holder)).setText(registrationDate);
            CardViewHolder.getDetailText(((CardViewHolder) holder)).setText(i.getDetail());
            CardViewHolder.getStatusText(((CardViewHolder) holder)).setText(i.getStatus());

            // Icon
            String first = FormatUtils.substringBefore(i.getCaseNumber(), "/".charAt(0));
            CardViewHolder.getIconView(((CardViewHolder) holder)).setText(first);

            // A fresh random colour is picked on every bind, so a row's circle changes colour each
            // time it is rebound.
            Random rnd = new Random();
            int a = rnd.nextInt(256);
            int b = rnd.nextInt(256);
            int c = rnd.nextInt(256);

            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(Color.rgb(a, b, c));

            CardViewHolder.getIconView(((CardViewHolder) holder)).setBackground(circle);


        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder.getProgressBar(((LoadingViewHolder) holder)).setIndeterminate(true);
            // Visible only while loading is true; the two checks below can still hide it.
            LoadingViewHolder.getProgressBar(((LoadingViewHolder) holder)).setVisibility(loading ? View.VISIBLE : View.GONE);

            // Fewer items in total than one page hides the spinner whatever the loading flag says,
            // e.g. 7 items with a page size of 10.
            if (this.allItems.size() < this.pageSize) {
                LoadingViewHolder.getProgressBar(((LoadingViewHolder) holder)).setVisibility(View.GONE);
            }
            // Once finished, the spinner stays hidden even if loading is still true.
            if (this.isFinished()) {
                LoadingViewHolder.getProgressBar(((LoadingViewHolder) holder)).setVisibility(View.GONE);
            }
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_template_card_one, parent, false);

            return new CardViewHolder(view);
        } else if (viewType == TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_template_foo_load, parent, false);
            return new LoadingViewHolder(view);

        }
        // Only reached for a view type other than 0 or 1, which getItemViewType never returns.
        return null;
    }

    // Add an item to the adapter
    public final void addItem(final CaseItem item) {
        // Appended to the full list and to whichever list is currently displayed.
        allItems.add(item);
        displayedItems.add(item);
        // The new row sits just before the loading row.
        notifyItemInserted(displayedItems.size() - 1);
    }

    // Add multiple items
    public void addAll(final List<CaseItem> items) {
        for (CaseItem item : items) {
            addItem(item);
        }
    }

    /**
     * Only the loading row is refreshed; card rows are not rebound.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        // The loading row shows the new state at once.
        notifyItemChanged(displayedItems.size());
    }

    /**
     * The loading row is always last: with 10 displayed items it sits at position 10.
     */
    public final boolean isLoadingPosition(int position) {
        return position == this.displayedItems.size();
    }

    @Override
    public Filter getFilter() {
        // A new filter instance on each call, bound to this adapter.
        return new TabFilter(EventListAdapter.this);
    }

    public boolean isFinished() {
        return this.finished;
    }

    public List<CaseItem> getAllItems() {
        return allItems;
    }

    public List<CaseItem> getDisplayedItems() {
        return displayedItems;
    }

    public void setDisplayedItems(List<CaseItem> items) {
        displayedItems = items;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    /**
     * Returns the same flag as isFinished.
     */
    public boolean isLoadingDone() {
        return finished;
    }

    /**
     * Appends through addAll rather than replacing the current items.
     */
    public void setItems(List<CaseItem> items) {
        addAll(items);
    }

}
