package unnamed;

import android.view.View;

/**
 * A long press on a verdict row opens its case as a tap does.
 */
public class ResultItemLongClickListener implements View.OnLongClickListener {
    public final ResultsAdapter.ItemViewHolder holder;
    public final ResultsAdapter adapter;

    public ResultItemLongClickListener(ResultsAdapter.ItemViewHolder holder, ResultsAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View view) {
        new ResultItemClickListener(holder, adapter).onClick(view);
        // Returning true consumes the long press, so no tap fires after it.
        return true;
    }
}
