/*
 * Opens the certificate detail screen when a row is tapped. The listener keeps the row's holder
 * and the adapter; on a tap it reads the displayed item at the holder's current position, puts
 * that item's title under the key idPerkara, and keeps the built bundle and intent on the holder.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melmenex.sippmext.cerai.detail.AktaCeraiDetailActivity;

/**
 * A tap on a divorce-certificate row opens the certificate's detail.
 */
public class CardClickListener implements View.OnClickListener {
    public final LogListAdapter.ItemViewHolder holder;
    public final LogListAdapter adapter;

    public CardClickListener(LogListAdapter.ItemViewHolder holder, LogListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        holder.extras = new Bundle();
        // The position is read at tap time, not at bind time, so the lookup follows any later
        // change to the displayed list.
        holder.extras.putString("idPerkara", adapter.getDisplayedItems().get(holder.getAdapterPosition()).getTitle());
        holder.launchIntent = new Intent(view.getContext(), AktaCeraiDetailActivity.class);
        holder.launchIntent.putExtras(holder.extras);
        view.getContext().startActivity(holder.launchIntent);
    }
}
