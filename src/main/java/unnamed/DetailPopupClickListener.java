/*
 * Click handler for a list row that opens a dialog with the details of the item bound to that row.
 * On each click it maps the holder's adapter position through the adapter's filtered list to an
 * index in the full item list. It then inflates the detail layout, fills its text views from that
 * item and picks the party labels from the case number. A custom title shows the queue number, and
 * the close button gets a DismissClickListener built with this object as its DialogHost. The
 * holder and adapter are fixed at construction and read through ItemListAdapter's static
 * accessors.
 */
package unnamed;

import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.melmenex.sippmext.R;

public class DetailPopupClickListener implements View.OnClickListener, DialogHost {
    /**
     * The row this listener belongs to; its position is read on each click, so a holder rebound to
     * another row shows that row's item.
     */
    public final ItemListAdapter.ViewHolder holder;
    /**
     * Source of the filtered list, the full list and the Context used for inflation, strings,
     * colors and the dialog.
     */
    public final ItemListAdapter adapter;

    public DetailPopupClickListener(ItemListAdapter.ViewHolder holder, ItemListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    public void onClick(View v) {
        // The index is read when the click happens, not when the listener is built, so it follows
        // the holder's current binding; the row shown there is looked up among all the items.
        final int nomor = ItemListAdapter.getItems(this.adapter).indexOf(ItemListAdapter.getFilteredItems(this.adapter).get(this.holder.getAdapterPosition()));
        LayoutInflater inflater = LayoutInflater.from(ItemListAdapter.getContext(this.adapter));
        // Inflated with a null parent, so the view takes no layout params from a container; it
        // only becomes part of the dialog through builder.setView below.
        View detail = inflater.inflate(R.layout.notification_template_det_ant, null);
        TextView detail_text_1 = detail.findViewById(R.id.det_ant_text_1);
        TextView detail_text_2 = detail.findViewById(R.id.det_ant_text_2);
        TextView detail_text_3 = detail.findViewById(R.id.det_ant_text_3);
        TextView detail_text_4 = detail.findViewById(R.id.det_ant_text_4);
        TextView detail_text_6 = detail.findViewById(R.id.det_ant_text_6);
        TextView detail_text_7 = detail.findViewById(R.id.det_ant_text_7);
        TextView detail_text_text_6 = detail.findViewById(R.id.det_ant_text_text_6);
        TextView detail_text_text_7 = detail.findViewById(R.id.det_ant_text_text_7);
        TextView detail_text_7_dot = detail.findViewById(R.id.det_ant_text_7_dot);

        // The party labels depend on the case type found in the case number
        String p = ItemListAdapter.getItems(this.adapter).get(nomor).getCaseNumber();
        // "Pid" is checked first, so a number containing it always gets the jpu and terdakwa
        // labels; a number with neither "Pid" nor "Pdt.P", such as one containing "Pdt.G", falls
        // through to penggugat and tergugat.
        if(p.contains("Pid")) {
            detail_text_text_6.setText(ItemListAdapter.getContext(this.adapter).getResources().getString(R.string.jpu));
            detail_text_text_7.setText(ItemListAdapter.getContext(this.adapter).getResources().getString(R.string.terdakwa));
        } else if(p.contains("Pdt.P")) {
            detail_text_text_6.setText(ItemListAdapter.getContext(this.adapter).getResources().getString(R.string.pemohon));
            // INVISIBLE rather than GONE keeps the second party's row taking up its space, so the
            // layout does not shift; only the first party is labelled.
            detail_text_text_7.setVisibility(View.INVISIBLE);
            detail_text_7_dot.setVisibility(View.INVISIBLE);
            detail_text_7.setVisibility(View.INVISIBLE);
        } else {
            detail_text_text_6.setText(ItemListAdapter.getContext(this.adapter).getResources().getString(R.string.penggugat));
            detail_text_text_7.setText(ItemListAdapter.getContext(this.adapter).getResources().getString(R.string.tergugat));
        }
        detail_text_1.setText(ItemListAdapter.getItems(this.adapter).get(nomor).getLabel());
        detail_text_2.setText(ItemListAdapter.getItems(this.adapter).get(nomor).getStatus());
        detail_text_3.setText(ItemListAdapter.getItems(this.adapter).get(nomor).getCaseNumber());
        detail_text_4.setText(ItemListAdapter.getItems(this.adapter).get(nomor).getDescription());
        // The two-argument Html.fromHtml with FROM_HTML_MODE_LEGACY exists only from API 24, so
        // older devices use the single-argument form for the same party HTML.
        if (Build.VERSION.SDK_INT >= 24) {
            detail_text_6.setText(Html.fromHtml(ItemListAdapter.getItems(this.adapter).get(nomor).getFirstPartyHtml(), Html.FROM_HTML_MODE_LEGACY));
            detail_text_7.setText(Html.fromHtml(ItemListAdapter.getItems(this.adapter).get(nomor).getSecondPartyHtml(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            detail_text_6.setText(Html.fromHtml(ItemListAdapter.getItems(this.adapter).get(nomor).getFirstPartyHtml()));
            detail_text_7.setText(Html.fromHtml(ItemListAdapter.getItems(this.adapter).get(nomor).getSecondPartyHtml()));
        }

        // The title is built in code rather than inflated so it can carry the queue number with
        // its own background, padding and centering.
        TextView title = new TextView(ItemListAdapter.getContext(this.adapter));
        title.setText(ItemListAdapter.getContext(this.adapter).getResources().getString(R.string.no_antrian) + " " +ItemListAdapter.getItems(this.adapter).get(nomor).getQueueNumber());
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        // Padding is in raw pixels: 30 above and below, 1 at the sides.
        title.setPadding(1, 30, 1, 30);
        title.setBackgroundColor(ContextCompat.getColor(ItemListAdapter.getContext(this.adapter), R.color.colorDetailPopup));
        // The single-argument setTextSize reads 20 as scaled pixels (sp).
        title.setTextSize(20);
        title.setTextColor(ContextCompat.getColor(ItemListAdapter.getContext(this.adapter), R.color.backgroundcolor));

        AlertDialog.Builder builder = new AlertDialog.Builder(ItemListAdapter.getContext(this.adapter));
        // The close button's listener is given this object as its DialogHost.
        builder.setPositiveButton(ItemListAdapter.getContext(this.adapter).getResources().getString(R.string.tutup), new DismissClickListener(this));
        builder.setCustomTitle(title);
        builder.setView(detail);
        builder.create();
        builder.show();
    }
}
