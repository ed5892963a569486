/*
 * Shows items in a RecyclerView as cards followed by one trailing row with a progress bar, so the
 * row count is the item count plus one. Items arrive either by replacing the whole list or by
 * appending a page. The loading row shows its spinner only while the loading flag is set and at
 * least one full page of items is held.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melmenex.sippmext.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The decrees (penetapan) of a case: one card a decree, then one loading row.
 */
public class PenetapanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes that getItemViewType returns and onCreateViewHolder switches on; any type
     * other than viewTypeItem gets the loading row.
     */
    public final int viewTypeItem = 0;
    public final int viewTypeLoading = 1;

    /**
     * Read only when the loading row is bound, so a change shows once that row is bound again.
     */
    public boolean showLoading = true;
    public List<PenetapanItem> items = new ArrayList<>();
    /**
     * Threshold for the spinner: fewer items than this means the list is shorter than one page.
     */
    public int pageSize;

    public PenetapanAdapter(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setLoading(boolean value) {
        showLoading = value;
    }

    public void setItems(List<PenetapanItem> list) {
        // Copies the list so that later changes to the caller's list do not reach the adapter,
        // then redraws every row.
        items = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void addItems(List<PenetapanItem> list) {
        for (PenetapanItem item : list) {
            items.add(item);
            // Each item is announced at its own new index, just before the loading row, so the
            // loading row moves down one position per item added.
            notifyItemInserted(items.size() - 1);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == viewTypeItem) {
            return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_template_card_seven, parent, false));
        }
        return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_template_foo_load, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder card = (ItemViewHolder) holder;
            PenetapanItem item = items.get(position);
            // The title is the resource string followed directly by getLinkTarget, with no
            // separator added.
            card.title.setText(holder.itemView.getContext().getString(R.string.penetapan_ke_upper) + item.getLinkTarget());
            card.date.setText(item.getSubtitle());
            card.name.setText(item.getDescription());
            card.position.setText(item.getUrl());
            card.active.setText(item.getImageUrl());
        } else {
            ProgressBar progressBar = ((LoadingViewHolder) holder).progressBar;
            progressBar.setIndeterminate(true);
            // Hidden when the first page was not full, so there is nothing more to load.
            progressBar.setVisibility(showLoading && items.size() >= pageSize ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 10 items, positions 0 to 9 are cards and position 10, the last, is the
        // loading row.
        return position == items.size() ? viewTypeLoading : viewTypeItem;
    }

    @Override
    public int getItemCount() {
        // The extra row is the loading row, so even an empty list has one row.
        return items.size() + 1;
    }

    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView date;
        final TextView name;
        final TextView position;
        final TextView active;

        ItemViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.das_frag_nav_0_text);
            date = itemView.findViewById(R.id.das_frag_nav_0_a_count_1);
            name = itemView.findViewById(R.id.das_frag_nav_0_a_count_2);
            position = itemView.findViewById(R.id.das_frag_nav_0_a_count_3);
            active = itemView.findViewById(R.id.das_frag_nav_0_a_count_4);
        }
    }

    private static class LoadingViewHolder extends RecyclerView.ViewHolder {
        final ProgressBar progressBar;

        LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.loading);
        }
    }
}
