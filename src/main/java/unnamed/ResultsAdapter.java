/*
 * RecyclerView adapter that shows result cards followed by one loading footer row, and supports
 * filtering. Rows come from filteredItems, while items keeps the full list; addItem appends to
 * both and notifies an insertion. getItemViewType treats the position just past the last filtered
 * item as the footer. onBindViewHolder shows the footer's spinner according to loading, endReached
 * and threshold. getFilter hands this adapter to a new ListFilter on each call.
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

public class ResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable
{
    /**
     * View type codes returned by getItemViewType and dispatched on in onCreateViewHolder.
     */
    public final int TYPE_ITEM = 0;
    public final int TYPE_LOADING = 1;
    /**
     * Minimum size of the full items list; below it the footer spinner is always hidden, whatever
     * loading says.
     */
    public int threshold;
    public Context context;
    /**
     * Starts true, so the footer spinner shows on first bind unless the threshold or endReached
     * hides it.
     */
    public boolean loading = true;
    public boolean endReached = false;
    /**
     * items is the full unfiltered list; filteredItems is what the rows display and can be
     * replaced through setFilteredItems. Both start empty, so an empty adapter still has one
     * footer row.
     */
    public List<ListItem> items = new CopyOnWriteArrayList<>();
    public List<ListItem> filteredItems = new ArrayList<>();

    public ResultsAdapter(Context context, int threshold)
    {
        this.threshold = threshold;
        this.context = context;
    }

    /**
     * Static accessors expose the fields to other classes; each setter returns the value it
     * stored.
     */
    public static List<ListItem> getItems(ResultsAdapter adapter)
    {
        return adapter.items;
    }

    public static List setFilteredItems(ResultsAdapter adapter, List list)
    {
        adapter.filteredItems = list;
        return list;
    }

    public static boolean setEndReached(ResultsAdapter adapter, boolean endReached)
    {
        adapter.endReached = endReached;
        return endReached;
    }

    public static Context getContext(ResultsAdapter adapter)
    {
        return adapter.context;
    }

    public static List getFilteredItems(ResultsAdapter adapter)
    {
        return adapter.filteredItems;
    }

    /**
     * A null filteredItems gives zero rows and no footer; otherwise, for example, 3 items give a
     * count of 4.
     */
    @Override
    public int getItemCount()
    {
        // one extra row for the loading footer
        return (filteredItems == null) ? 0 : (filteredItems.size() + 1);
    }

    @Override
    public int getItemViewType(int position)
    {
        return isLoadingPosition(position) ? TYPE_LOADING : TYPE_ITEM;
    }

    /**
     * filteredItems must be non-null here, since its size gives the footer row to refresh.
     */
    public void setLoading(boolean loading)
    {
        this.loading = loading;
        // The loading row shows the new state at once.
        notifyItemChanged(filteredItems.size());
    }

    public boolean isEndReached()
    {
        return endReached;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type)
    {
        RecyclerView.ViewHolder holder = null;
        if (type == TYPE_ITEM)
        {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.notification_template_card_nine, parent, false);
            holder = new ItemViewHolder(view);
        }
        else if (type == TYPE_LOADING)
        {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.notification_template_foo_load, parent, false);
            holder = new LoadingViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        if(holder instanceof ItemViewHolder)
        {
            ItemViewHolder item = (ItemViewHolder) holder;

            // position is below filteredItems.size() here, because the footer position binds a
            // LoadingViewHolder instead.
            final ListItem cell = filteredItems.get(position);
            item.getTextLine1().setText(cell.getText1());
            item.getTextLine2().setText(cell.getText2());
            item.getRightLine1().setText(cell.getRightText1());
            String tanggal_putusan_temp = context.getString(R.string.tgl_putusan) + " : " + FormatUtils.formatDate(cell.getDate());
            item.getRightLine2().setText(tanggal_putusan_temp);
            // A row whose status equals the localized not-yet-uploaded string gets gold text and
            // the not-available label. Every other status gets slate blue text and the available
            // label.
            if(filteredItems.get(position).getStatus().equals(context.getString(R.string.putusan_belum_diupload))){
                item.getRightLine1().setTextColor(context.getResources().getColor(R.color.BGold));
                item.getIconView().setText(context.getString(R.string.belum_tersedia));
            }
            else {
                item.getRightLine1().setTextColor(context.getResources().getColor(R.color.BMediumslateblue));
                item.getIconView().setText(context.getString(R.string.sudah_tersedia));
            }
            // A fresh random colour is drawn at each bind, so a row's icon circle can change
            // colour whenever the row is rebound, for example after scrolling away and back.
            Random ren = new Random();
            final int merah = ren.nextInt(256);
            final int hijau = ren.nextInt(256);
            final int biru = ren.nextInt(256);

            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(Color.rgb(merah, hijau, biru));
            item.getIconView().setBackground(shape);
        }
        else if(holder instanceof LoadingViewHolder)
        {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;

            loadingViewHolder.getProgressBar().setIndeterminate(true);
            // Visibility first follows loading; the check below can then override it.
            loadingViewHolder.getProgressBar().setVisibility(loading ? View.VISIBLE : View.GONE);

            // The threshold is compared with the full items list, not the filtered one. With
            // threshold 10 and 7 items, the spinner stays hidden even while loading.
            if(items.size() < threshold || isEndReached())
                loadingViewHolder.getProgressBar().setVisibility(View.GONE);
        }
    }

    @Override
    public Filter getFilter()
    {
        return new ListFilter(this);
    }

    /**
     * The footer sits at index filteredItems.size(): with 3 items, positions 0 to 2 are cards and
     * 3 is the footer.
     */
    public final boolean isLoadingPosition(int position)
    {
        return position == filteredItems.size();
    }

    private static class LoadingViewHolder extends RecyclerView.ViewHolder
    {
        public ProgressBar progressBar;

        public LoadingViewHolder(View view)
        {
            super(view);
            progressBar = (ProgressBar) view.findViewById(R.id.loading);
        }

        public ProgressBar getProgressBar()
        {
            return progressBar;
        }

    }

    /**
     * Inner rather than static, so its click and long-click listeners can receive the enclosing
     * adapter. They are attached once, when the holder is created, and serve whatever row it later
     * binds.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder
    {
        public final TextView textLine1;
        public final TextView textLine2;
        public final TextView rightLine1;
        public final TextView rightLine2;
        public final TextView iconView;

        public ItemViewHolder(View view)
        {
            super(view);
            textLine1 = (TextView) view.findViewById(R.id.temp_card_four_b_L1);
            textLine2 = (TextView) view.findViewById(R.id.temp_card_four_b_L2);
            rightLine1 = (TextView) view.findViewById(R.id.temp_card_four_b_R1);
            rightLine2 = (TextView) view.findViewById(R.id.temp_card_four_b_R2);
            iconView = (TextView) view.findViewById(R.id.temp_card_four_b_icon);
            view.setOnClickListener(new ResultItemClickListener(this, ResultsAdapter.this));
            view.setOnLongClickListener(new ResultItemLongClickListener(this, ResultsAdapter.this));
        }

        public TextView getTextLine1()
        {
            return textLine1;
        }

        public TextView getTextLine2()
        {
            return textLine2;
        }

        public TextView getRightLine1()
        {
            return rightLine1;
        }

        public TextView getRightLine2()
        {
            return rightLine2;
        }

        public TextView getIconView()
        {
            return iconView;
        }
    }

    /**
     * Items are added one at a time, so each item gets its own insertion notification.
     */
    public void addItems(List<ListItem> items)
    {
        for (ListItem item : items)
            addItem(item);
    }

    /**
     * Appends to both the full list and the filtered list, then announces the new row at its own
     * position, before the loading row.
     */
    public final void addItem(ListItem item)
    {
        items.add(item);
        filteredItems.add(item);
        notifyItemInserted(filteredItems.size() - 1);
    }
}
