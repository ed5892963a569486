/*
 * Feeds a list of CostRow values into card rows. onCreateViewHolder inflates the card layout, and
 * Holder looks up its four text views once per card. onBindViewHolder then copies the row at that
 * position into those views. The adapter keeps the caller's own list object, so the owner must
 * notify the adapter after changing it.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melmenex.sippmext.R;

import java.util.List;

/**
 * Rows of the parties added in the deposit calculator: number, name, address and summons fee.
 */
public class CostRowAdapter extends RecyclerView.Adapter<CostRowAdapter.Holder> {

    static class Holder extends RecyclerView.ViewHolder {
        public final TextView number, name, identitas, fee;

        Holder(View itemView) {
            super(itemView);
            // The number text goes into the card's icon view, which Holder gives a colored
            // background.
            number = itemView.findViewById(R.id.temp_card_one_icon);
            // The mark's text is white: give it the toolbar's green.
            number.setBackgroundResource(R.color.colorPrimary);
            name = itemView.findViewById(R.id.temp_card_one_L1);
            identitas = itemView.findViewById(R.id.temp_card_one_L2);
            fee = itemView.findViewById(R.id.temp_card_one_R1);
        }
    }

    /**
     * This is the list the caller passed in, not a copy. getItemCount reads its size, so it must
     * not be null.
     */
    public List<CostRow> rows;

    public CostRowAdapter(List<CostRow> rows) {
        this.rows = rows;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_template_card_one, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The position is always in the range 0 to rows.size() - 1, because getItemCount returns
        // rows.size().
        CostRow row = rows.get(position);
        holder.number.setText(row.number);
        holder.name.setText(row.name);
        holder.identitas.setText(row.identitas);
        holder.fee.setText(row.fee);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
