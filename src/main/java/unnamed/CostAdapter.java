/*
 * Binds a list of fee items to one-row cards. Each card shows the item's label on the left and its
 * count, written as rupiah with grouped thousands, on the right.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melmenex.sippmext.R;

import java.util.List;
import java.util.Locale;

/**
 * Rows of fixed fee components: the component on the left, its fee as "Rp.%,d" on the right.
 */
public class CostAdapter extends RecyclerView.Adapter<CostAdapter.Holder> {

    static class Holder extends RecyclerView.ViewHolder {
        public final TextView label, amount;

        Holder(View itemView) {
            super(itemView);
            // Both views are looked up once when the holder is created, so binding only sets their
            // text.
            label = itemView.findViewById(R.id.temp_card_one_L1);
            amount = itemView.findViewById(R.id.temp_card_one_R1);
        }
    }

    /**
     * The adapter reads the list it was given directly; changes to that list appear only once the
     * adapter is notified.
     */
    public List<CostItem> items;

    public CostAdapter(List<CostItem> items) {
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_template_card_one, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CostItem item = items.get(position);
        holder.label.setText(item.getLabel());
        // "%,d" groups digits using the default locale's separator; for example, a count of 150000
        // shows as Rp.150,000 in an English locale.
        holder.amount.setText("Rp." + String.format(Locale.getDefault(), "%,d", item.getCount()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
