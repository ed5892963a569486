/*
 * Opens the delegation detail screen for the tapped row. On click it looks up the item at the
 * holder's adapter position in the adapter's list, copies its fields into a Bundle of string
 * extras on an Intent, then starts that Intent from the adapter's context.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melmenex.sippmext.ui.views.general.details.DelegationDetailActivity;

public class ItemClickListener implements View.OnClickListener {
    public final DelegationAdapter.ItemHolder holder;
    public final DelegationAdapter owner;


    public ItemClickListener(DelegationAdapter.ItemHolder holder, DelegationAdapter owner) {
        this.holder = holder;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Read at click time so it matches the row as currently bound, not the position at
        // creation.
        final int pos = holder.getAdapterPosition();
        // Intent and extras are stored on the holder and rebuilt on every click, using the
        // holder's own owner adapter.
        holder.intent = new Intent(DelegationAdapter.getContext(holder.owner), DelegationDetailActivity.class);
        holder.extras = new Bundle();
        // Only a category exactly equal to "Masuk" sends the origin court under "namaPN"; any
        // other value sends the target court under the same key.
        if (DelegationAdapter.getItems(holder.owner).get(pos).getCategory().equals("Masuk")) {
            holder.extras.putString("namaPN", DelegationAdapter.getItems(holder.owner).get(pos).getOriginCourt());
        } else {
            holder.extras.putString("namaPN", DelegationAdapter.getItems(holder.owner).get(pos).getTargetCourt());
        }
        holder.extras.putString("kategori", DelegationAdapter.getItems(holder.owner).get(pos).getCategory());
        holder.extras.putString("idDelegasi", DelegationAdapter.getItems(holder.owner).get(pos).getDelegationId());
        holder.extras.putString("noPerkara", DelegationAdapter.getItems(holder.owner).get(pos).getCaseNumber());
        holder.extras.putString("tglPermohonanDelegasi", DelegationAdapter.getItems(holder.owner).get(pos).getRequestDate());
        holder.extras.putString("jenisDelegasi", DelegationAdapter.getItems(holder.owner).get(pos).getDelegationType());
        holder.extras.putString("noSuratPengantar", DelegationAdapter.getItems(holder.owner).get(pos).getCoverLetterNumber());
        holder.extras.putString("tglSuratPengantar", DelegationAdapter.getItems(holder.owner).get(pos).getCoverLetterDate());
        holder.extras.putString("tglPengiriman", DelegationAdapter.getItems(holder.owner).get(pos).getSendDate());
        // Berisi informasi tambahan
        holder.intent.putExtras(holder.extras);

        // Mulai aktivitas
        DelegationAdapter.getContext(holder.owner).startActivity(holder.intent);
    }
}
