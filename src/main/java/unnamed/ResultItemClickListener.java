/*
 * Builds an Intent for PerkaraDetailActivity from the row's item, with its id as a string under
 * idPerkara and getText1 under noPerkara, and starts it from the clicked view's context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.melmenex.sippmext.perkara.view.PerkaraDetailActivity;

/**
 * A tap on a verdict row opens its case's detail, where the verdict has a tab.
 */
public class ResultItemClickListener implements View.OnClickListener {
    public final ResultsAdapter.ItemViewHolder holder;
    public final ResultsAdapter adapter;

    public ResultItemClickListener(ResultsAdapter.ItemViewHolder holder, ResultsAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // Indexes filteredItems; getAdapterPosition is read at tap time, so the row's current
        // position is used.
        ListItem item = adapter.filteredItems.get(holder.getAdapterPosition());
        Intent intent = new Intent(view.getContext(), PerkaraDetailActivity.class);
        intent.putExtra("idPerkara", String.valueOf(item.id));
        intent.putExtra("noPerkara", item.getText1());
        view.getContext().startActivity(intent);
    }
}
