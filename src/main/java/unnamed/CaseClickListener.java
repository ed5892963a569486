/*
 * Opens the case detail screen when a case row is tapped. On a tap the listener reads the
 * displayed item at the holder's current position and passes that item's id as idPerkara and its
 * case number as noPerkara. It keeps the bundle and intent it builds on the holder.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melmenex.sippmext.perkara.view.PerkaraDetailActivity;

/**
 * A tap on a case row opens the case's detail (its id and number).
 */
public class CaseClickListener implements View.OnClickListener {
    public final EventListAdapter.CardViewHolder holder;
    public final EventListAdapter adapter;

    public CaseClickListener(EventListAdapter.CardViewHolder holder, EventListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        holder.extras = new Bundle();
        // Both extras are read from the same position at tap time, so they describe the same row
        // as the list stands then.
        holder.extras.putString("idPerkara", adapter.displayedItems.get(holder.getAdapterPosition()).id);
        holder.extras.putString("noPerkara", adapter.displayedItems.get(holder.getAdapterPosition()).getCaseNumber());
        holder.intent = new Intent(view.getContext(), PerkaraDetailActivity.class);
        holder.intent.putExtras(holder.extras);
        view.getContext().startActivity(holder.intent);
    }
}
