/*
 * Shows CaseSummary rows in a RecyclerView, followed by one trailing row that holds a loading
 * spinner. Two lists are kept: allItems gathers every item added, while displayedItems holds what
 * the rows show. The filter from getFilter can swap displayedItems for a filtered list through the
 * static accessors. When the trailing row is bound, the loading and reachedEnd flags, together
 * with pageSize, decide whether its spinner is visible.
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

public class LogListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * View types returned by getItemViewType; onCreateViewHolder inflates a card layout or a
     * spinner layout for them.
     */
    private final int TYPE_ITEM = 0;
    private final int TYPE_LOADING = 1;

    /**
     * displayedItems drives row positions and counts, and allItems is the full list that the
     * static getAllItems hands out.
     */
    private List<CaseSummary> displayedItems, allItems;

    /**
     * Starts true, so the spinner can show before setLoading is first called.
     */
    private boolean loading = true;
    /**
     * Minimum total item count before the spinner may show at all.
     */
    private int pageSize;
    private boolean reachedEnd = false;

    private Context context;

    public LogListAdapter(Context context, int pageSize) {
        super();
        // Because allItems is a CopyOnWriteArrayList, an iteration works on a snapshot and does
        // not fail if items are added in the meantime.
        this.allItems = new CopyOnWriteArrayList<>();
        this.displayedItems = new ArrayList<>();
        this.pageSize = pageSize;
        this.context = context;
    }

    /**
     * Appends to both lists so an unfiltered view stays in step with the full list, and announces
     * the new row at its own position, before the loading row.
     */
    public final void addItem(CaseSummary item) {
        allItems.add(item);
        displayedItems.add(item);

        // With three items after the add, the new row is index 2 and the loading row moves to
        // index 3.
        notifyItemInserted(displayedItems.size() - 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_template_card_five, parent, false);
            return new ItemViewHolder(v);
        } else if (viewType == TYPE_LOADING) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_template_foo_load, parent, false);
            return new LoadingViewHolder(v);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder myHolder = (ItemViewHolder) holder;
            final CaseSummary item = displayedItems.get(position);

            // Each view gets the field shown here, whatever the view is named: the title view gets
            // the subtitle, the subtitle view the date, the number view the court, and the date
            // view a label plus the number.
            myHolder.titleText.setText(item.getSubtitle());
            myHolder.subtitleText.setText(item.getDate());
            myHolder.detailText.setText(
                    context.getResources().getString(R.string.terbit)
                            + " "
                            + item.getStatus());
            myHolder.numberText.setText(item.getCourt());
            myHolder.dateText.setText(
                    context.getResources().getString(R.string.seri)
                            + " "
                            + item.getNumber());
            myHolder.iconView.setText(item.getNumber());

            // A new random color is picked on every bind, with each channel from 0 to 255, so a
            // row's circle can change color whenever it is rebound.
            Random rnd = new Random();
            int r, g, b;
            r = rnd.nextInt(256);
            g = rnd.nextInt(256);
            b = rnd.nextInt(256);

            final GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(Color.rgb(r, g, b));
            myHolder.iconView.setBackground(shape);
        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder myHolder = (LoadingViewHolder) holder;
            myHolder.progressBar.setIndeterminate(true);
            // The loading flag sets visibility first, and the checks below may then hide the
            // spinner. With pageSize 10, seven items always hide it, while ten items keep it only
            // until reachedEnd is set.
            myHolder.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);

            // Hide the spinner when fewer than a page was loaded or no more pages exist
            if (getAllItems().size() >= pageSize) {
                if (isReachedEnd()) {
                    myHolder.progressBar.setVisibility(View.GONE);
                }
            } else {
                myHolder.progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts one row more than displayedItems for the loading row, so five items give six rows
        // with the spinner at position 5; a null list gives no rows.
        return displayedItems == null ? 0 : displayedItems.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return isLoadingPosition(position) ? TYPE_LOADING : TYPE_ITEM;
    }

    public void addAll(List<CaseSummary> items) {
        // Each item is added and announced on its own, which gives one insert notification per
        // item.
        for (CaseSummary item : items) {
            addItem(item);
        }
    }

    public void setLoading(boolean loading) {
        // The loading row always sits at index displayedItems.size(), and that is the position
        // refreshed below.
        this.loading = loading;
        // The loading row shows the new state at once.
        notifyItemChanged(displayedItems.size());
    }

    public final boolean isLoadingPosition(int position) {
        return position == getDisplayedItems().size();
    }

    public List<CaseSummary> getDisplayedItems() {
        return displayedItems;
    }

    /**
     * Replacing the list does not notify the RecyclerView, so the caller must refresh the rows
     * afterwards.
     */
    public void setDisplayedItems(List<CaseSummary> displayedItems) {
        this.displayedItems = displayedItems;
    }

    public List<CaseSummary> getAllItems() {
        return allItems;
    }

    public Context getContext() {
        return context;
    }

    public boolean isReachedEnd() {
        return reachedEnd;
    }

    public void setReachedEnd(boolean reachedEnd) {
        this.reachedEnd = reachedEnd;
    }

    /** While the rows are filtered no further page is asked for. */
    public boolean isLastPage() {
        // Reads the same reachedEnd flag as isReachedEnd.
        return reachedEnd;
    }

    public void addItems(List<CaseSummary> items) {
        addAll(items);
    }

    // Accessors of the filter.
    public static void setReachedEnd(LogListAdapter adapter, boolean reachedEnd) {
        // These static accessors write the fields directly and send no change notification.
        adapter.reachedEnd = reachedEnd;
    }

    public static void setDisplayedItems(LogListAdapter adapter, List<CaseSummary> items) {
        adapter.displayedItems = items;
    }

    public static List<CaseSummary> getAllItems(LogListAdapter adapter) {
        return adapter.allItems;
    }

    public static List<CaseSummary> getDisplayedItems(LogListAdapter adapter) {
        return adapter.displayedItems;
    }

    @Override
    public Filter getFilter() {
        // Each call makes a new filter bound to this adapter.
        return new SearchFilter4(this);
    }

    private static class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.loading);
        }
    }

    /**
     * Non-static, so the click listener can be given the enclosing adapter together with this
     * holder.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        final TextView titleText, subtitleText, detailText, dateText, numberText, iconView;
        Bundle extras;
        Intent launchIntent;

        public ItemViewHolder(View itemView) {
            super(itemView);

            titleText = itemView.findViewById(R.id.temp_card_one_L1);
            subtitleText = itemView.findViewById(R.id.temp_card_one_L2);
            detailText = itemView.findViewById(R.id.temp_card_one_L3);
            dateText = itemView.findViewById(R.id.temp_card_one_R1);
            numberText = itemView.findViewById(R.id.temp_card_one_R2);

            iconView = itemView.findViewById(R.id.temp_card_one_icon);

            itemView.setOnClickListener(new CardClickListener(this, LogListAdapter.this));
        }
    }
}
