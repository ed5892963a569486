/*
 * Click listener for a card row that opens Google Maps with a geo: query built from the row's item
 * in the filtered list. It does so only when an app can handle the intent.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class MapsOpenClickListener implements View.OnClickListener {
    public final CardListAdapter2.CardHolder holder;
    public final CardListAdapter2 adapter;

    public MapsOpenClickListener(CardListAdapter2.CardHolder holder, CardListAdapter2 adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The holder's position among the shown rows picks the item used in the query.
        int pos = holder.getAdapterPosition();
        // Any exception is swallowed and the click does nothing, for example a position of -1
        // (NO_POSITION) making get throw.
        try {
            // The query joins ServerConfig.getCourtCoordinates(), then "Kecamatan" with getValue
            // and "Kabupaten" with getId of the same item. Both the list and the context come from
            // holder.adapter.
            String address = ServerConfig.getCourtCoordinates() + "?q=Kecamatan " + CardListAdapter2.getFilteredItems(holder.adapter).get(pos).getValue() + " Kabupaten " + CardListAdapter2.getFilteredItems(holder.adapter).get(pos).getId();
            Uri gmmIntentUri = Uri.parse("geo:" + address);

            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            // Limits the intent to the Maps package; resolveActivity returns null when it is not
            // installed, so nothing starts.
            mapIntent.setPackage("com.google.android.apps.maps");

            if (mapIntent.resolveActivity(CardListAdapter2.getContext(holder.adapter).getPackageManager()) != null) {
                CardListAdapter2.getContext(holder.adapter).startActivity(mapIntent);
            }
        }
        catch (Exception e) {

        }
    }
}
