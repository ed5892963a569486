package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melmenex.sippmext.R;

import java.util.List;

/**
 * Rows of a side's summons steps: the order number in the mark on the left, the step beside it.
 */
public class StepAdapter extends RecyclerView.Adapter<StepAdapter.Holder> {

    static class Holder extends RecyclerView.ViewHolder {
        public final TextView number, text;

        Holder(View itemView) {
            super(itemView);
            // Reuses the card layout's icon and first line for the number and the step.
            number = itemView.findViewById(R.id.temp_card_one_icon);
            // The mark's text is white: give it the toolbar's green.
            number.setBackgroundResource(R.color.colorPrimary);
            text = itemView.findViewById(R.id.temp_card_one_L1);
        }
    }

    public List<StepItem> items;

    public StepAdapter(List<StepItem> items) {
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // false: the RecyclerView attaches the row itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_template_card_one, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // urutan is a String, so setText shows it as text; an int here would be taken as a
        // resource id.
        holder.number.setText(items.get(position).urutan);
        holder.text.setText(items.get(position).komponenRelaas);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
