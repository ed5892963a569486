/*
 * Feeds a RecyclerView with card rows built from SidangItem objects, plus one extra progress row
 * after the last card. New items go through addItem, addAll or addItems, which append each item to
 * both allItems and the displayed list items. The static setItems can later replace items on its
 * own, so the two lists may differ. Each position below items.size() is a card, and the position
 * equal to items.size() is the loading row. That row's spinner depends on loading, loadingMore and
 * pageSize.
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

/**
 * ADAPTER FOR CARD-LIKE LIST
 */

public class CardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * Compared with allItems.size() when the loading row is bound; with fewer items than this, the
     * spinner is hidden.
     */
    public int pageSize; // Basically a page size of subset.
    public Context context;
    /**
     * Every item added, in order; setItems leaves this list alone.
     */
    public List<SidangItem> allItems = new CopyOnWriteArrayList<>();
    /**
     * Rows currently shown; onBindViewHolder reads cards from here, and its size gives the loading
     * row position.
     */
    public List<SidangItem> items = new ArrayList<>();
    public final int TYPE_ITEM = 0;
    public final int TYPE_LOADING = 1;
    /**
     * First choice for spinner visibility in the loading row; setLoading changes it.
     */
    public boolean loading = true;

    class CardViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView subtitleView;
        public final TextView rightView1;
        public final TextView rightView2;
        public final TextView rightView3;
        public final TextView iconView;
        public final CardListAdapter owner = CardListAdapter.this;

        public CardViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.temp_card_four_b_L1);
            this.subtitleView = (TextView) view.findViewById(R.id.temp_card_four_b_L2);
            this.rightView1 = (TextView) view.findViewById(R.id.temp_card_four_b_R1);
            this.rightView2 = (TextView) view.findViewById(R.id.temp_card_four_b_R2);
            this.rightView3 = (TextView) view.findViewById(R.id.temp_card_four_b_R3);
            this.iconView = (TextView) view.findViewById(R.id.temp_card_four_b_icon);
            // Every card view gets its own click listener holding this holder and the adapter.
            view.setOnClickListener(new PerkaraDetailClickListener(this, CardListAdapter.this));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only one position is the loading row; with 3 items, positions 0 to 2 are cards and 3 is
        // loading.
        return isLoadingPosition(position) ? TYPE_LOADING : TYPE_ITEM;
    }

    public CardListAdapter(Context context, int pageSize) {
        this.pageSize = pageSize;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null if viewType matches neither constant; getItemViewType only returns those two.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == TYPE_ITEM) {
            View viewC = inflater.inflate(R.layout.notification_template_card_eight, parent, false);
            viewHolder = new CardViewHolder(viewC);
        } else if (viewType == TYPE_LOADING) {
            View viewL = inflater.inflate(R.layout.notification_template_foo_load, parent, false);
            viewHolder = new LoadingViewHolder(viewL);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof CardViewHolder) {
            // Fill item template with contents
            CardViewHolder newViewHolder = (CardViewHolder) viewHolder;
            // The position is below items.size() here, since the last position is bound as a
            // LoadingViewHolder.
            SidangItem item = items.get(position);
            newViewHolder.titleView.setText(item.getText1());
            newViewHolder.subtitleView.setText(item.getText2());
            newViewHolder.rightView1.setText(FormatUtils.formatDate(item.getDate()));
            newViewHolder.rightView2.setText(item.getRightText2());
            newViewHolder.rightView3.setText(item.getRightText3());
            // The icon text comes from text1 through FormatUtils.substringBefore with '/'.
            String receiver = FormatUtils.substringBefore(item.getText1(), '/');
            newViewHolder.iconView.setText(receiver);

            // Set circle to a random color
            Random rnd = new Random();
            int color = Color.rgb(rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
            GradientDrawable styleContainer = new GradientDrawable();
            styleContainer.setShape(GradientDrawable.OVAL);
            styleContainer.setColor(color);
            newViewHolder.iconView.setBackground(styleContainer);

        } else if (viewHolder instanceof LoadingViewHolder) {
            LoadingViewHolder newViewHolder = (LoadingViewHolder) viewHolder;
            newViewHolder.progressBar.setIndeterminate(true);
            // The spinner is first shown or hidden by loading, then hidden when fewer than
            // pageSize items exist or a further page is being fetched; with pageSize 10 and 7
            // items it stays hidden even while loading is true.
            newViewHolder.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
            if ((allItems.size() < pageSize) || isLoadingMore()) {
                newViewHolder.progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public Filter getFilter() { return new CardFilter(this); }

    @Override
    public int getItemCount() {
        // The +1 reserves the loading row, so an empty list still reports one position.
        return items == null ? 0 : items.size() + 1;
    }

    public void addAll(List<SidangItem> cardItems) {
        for (SidangItem item: cardItems) {
            addItem(item);
        }
    }

    /**
     * Both lists grow, and only the new last card is notified, so the loading row stays after it.
     */
    public final void addItem(SidangItem item) {
        this.allItems.add(item);
        this.items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void setLoading(boolean isLoading) {
        this.loading = isLoading;
        // The loading row shows the new state at once.
        notifyItemChanged(items.size());
    }

    public final boolean isLoadingPosition(int position) {
        return position == items.size();
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /** While the rows are filtered no further page is asked for. */
    public boolean isEndReached() {
        return loadingMore;
    }

    public void addItems(List<SidangItem> cardItems) {
        addAll(cardItems);
    }

    private static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            progressBar = (ProgressBar) view.findViewById(R.id.loading);
        }
    }

    // These variables are for loading more
    public boolean loadingMore = false;

    /**
     * These static accessors let other classes read and replace the adapter's fields; setItems
     * calls no notify method.
     */
    public static List<SidangItem> getItems(CardListAdapter adp) {
        return adp.items;
    }

    public static List setItems(CardListAdapter adp, List newItems) {
        adp.items = newItems;
        return adp.items;
    }

    /**
     * Returns the stored flag, so a caller can set and read it in one expression.
     */
    public static boolean setLoadingMore(CardListAdapter adp, boolean state) {
        adp.loadingMore = state;
        return adp.loadingMore;
    }

    public static List getAllItems(CardListAdapter adp) {
        return adp.allItems;
    }

    public static Context getContext(CardListAdapter adp) {
        return adp.context;
    }
}
