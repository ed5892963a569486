/*
 * Keeps two lists. allItems holds every delegation loaded so far, and items holds the ones
 * matching the search key. Positions map onto items, plus one footer row at position items.size().
 * addItems appends a page to allItems and inserts only the matching rows. filter rebuilds items
 * from allItems and redraws everything. setLoading re-binds the footer so its spinner shows or
 * hides, and isLastPage reports true once loading is false.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melmenex.sippmext.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the delegation list, then one loading row whose spinner shows while further pages
 * may come. The toolbar search narrows the shown rows to those holding its text.
 */
public class DelegationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public class ItemHolder extends RecyclerView.ViewHolder {
        public final TextView iconView, caseNumberView, typeView, courtView, dateView;
        /**
         * Lets code that holds a row's holder reach the adapter that created it.
         */
        public final DelegationAdapter owner = DelegationAdapter.this;
        public Intent intent;
        public Bundle extras;

        public ItemHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.temp_card_one_icon);
            caseNumberView = itemView.findViewById(R.id.temp_card_one_L1);
            typeView = itemView.findViewById(R.id.temp_card_one_L2);
            courtView = itemView.findViewById(R.id.temp_card_one_R1);
            dateView = itemView.findViewById(R.id.temp_card_one_R2);
            itemView.setOnClickListener(new ItemClickListener(this, DelegationAdapter.this));
        }
    }

    /**
     * These are the two view types: ordinary rows are 0 and the trailing footer is 1.
     */
    public final int TYPE_ITEM = 0;
    public final int TYPE_LOADING = 1;
    public final Context context;
    /**
     * Used only by the footer. While fewer than this many delegations have loaded, its spinner
     * stays hidden.
     */
    public final int pageSize;
    /**
     * Starts true, so the footer spinner can show until setLoading(false) is called.
     */
    public boolean loading = true;
    /**
     * The empty key matches every row, because every string contains "".
     */
    public String key = "";
    public final List<DelegationItem> allItems = new ArrayList<>();
    /**
     * filter replaces this list rather than clearing it. A list obtained earlier through getItems
     * keeps its old contents.
     */
    public List<DelegationItem> items = new ArrayList<>();

    public DelegationAdapter(Context context, int pageSize) {
        this.context = context;
        this.pageSize = pageSize;
    }

    public static Context getContext(DelegationAdapter adapter) {
        return adapter.context;
    }

    /** The shown rows, in the order of their positions. */
    public static List<DelegationItem> getItems(DelegationAdapter adapter) {
        return adapter.items;
    }

    public void addItems(List<DelegationItem> page) {
        for (DelegationItem item : page) {
            allItems.add(item);
            // Every item goes into allItems whether or not it matches, so a later filter can bring
            // it back.
            if (matches(item)) {
                items.add(item);
                // The new row takes the footer's old position, and the footer moves down by one.
                // For example, with 3 rows the footer is at 3; after an insert, the row is at 3
                // and the footer at 4.
                notifyItemInserted(items.size() - 1);
            }
        }
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        // The footer always sits at position items.size(), so this re-binds just that row.
        notifyItemChanged(items.size());
    }

    public boolean isLastPage() {
        return !loading;
    }

    /** Shows only the rows whose case number, type or courts hold the text; an empty text shows all. */
    public void filter(String text) {
        // A null search becomes "", and any other text is trimmed and lowercased. For example, "
        // PDT " becomes "pdt", matching the lowercased row text in matches.
        key = text == null ? "" : text.trim().toLowerCase();
        items = new ArrayList<>();
        for (DelegationItem item : allItems) {
            if (matches(item)) {
                items.add(item);
            }
        }
        notifyDataSetChanged();
    }

    public boolean matches(DelegationItem item) {
        // Joins the four fields with spaces before searching. A key containing a space can
        // therefore match across two fields.
        String text = item.getCaseNumber() + " " + item.getDelegationType() + " " + item.getOriginCourt() + " " + item.getTargetCourt();
        return text.toLowerCase().contains(key);
    }

    @Override
    public int getItemCount() {
        // The +1 is the footer, so the count is at least 1 even with no rows.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == items.size() ? TYPE_LOADING : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_ITEM) {
            return new ItemHolder(inflater.inflate(R.layout.notification_template_card_one, parent, false));
        }
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the footer
        // view.
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.notification_template_foo_load, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder row = (ItemHolder) holder;
            DelegationItem item = items.get(position);
            // Only the exact, case-sensitive "Masuk" counts as incoming. Every other category is
            // treated as outgoing.
            boolean incoming = item.getCategory().equals("Masuk");
            row.caseNumberView.setText(item.getCaseNumber());
            row.typeView.setText(item.getDelegationType());
            // An incoming delegation names the court that sent it, an outgoing one the court it went to.
            row.courtView.setText(incoming ? context.getString(R.string.delegasi_dari, item.getOriginCourt())
                    : context.getString(R.string.delegasi_ke, item.getTargetCourt()));
            row.dateView.setText(item.getRequestDate());
            // The icon shows the category's first character, for example "M" for "Masuk".
            row.iconView.setText(item.getCategory().substring(0, 1));
            // Each bind builds a new circle, so each row's icon has its own color.
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(ContextCompat.getColor(context, incoming ? R.color.delegasi_masuk : R.color.delegasi_keluar));
            row.iconView.setBackground(circle);
        } else {
            // A list shorter than a page has no further page.
            holder.itemView.findViewById(R.id.loading).setVisibility(loading && allItems.size() >= pageSize ? View.VISIBLE : View.GONE);
        }
    }
}
