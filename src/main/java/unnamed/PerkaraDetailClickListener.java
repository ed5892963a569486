/*
 * Shows a detail dialog for the tapped card of a CardListAdapter list. On click it takes the
 * holder's current position, inflates the detail layout and fills its fields from the item at that
 * position. getText1 supplies the case number, which drives the party captions and the dialog
 * title. The dialog gets a styled custom title and a close button whose DismissClickListener
 * receives this object as its DialogHost.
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

public class PerkaraDetailClickListener implements View.OnClickListener, DialogHost {

    public final CardListAdapter.CardViewHolder holder;
    public final CardListAdapter owner;
    public PerkaraDetailClickListener(CardListAdapter.CardViewHolder holder, CardListAdapter owner)
    {
        this.holder = holder;
        this.owner = owner;
    }
    @Override
    public void onClick(View view) {

        // The position is taken at click time so that it matches the row's current item. Every
        // getItems lookup below uses it.
        int position = holder.getAdapterPosition();

        LayoutInflater inflater = LayoutInflater.from(CardListAdapter.getContext(holder.owner));
        // The layout is inflated with no parent because the dialog builder attaches it through
        // setView.
        View view2 = inflater.inflate(R.layout.notification_template_det_jad, null);

        TextView detPerkara1 = (TextView)view2.findViewById(R.id.det_jad_text_1);
        TextView detPerkara2 = (TextView)view2.findViewById(R.id.det_jad_text_2);
        TextView detPerkara3 = (TextView)view2.findViewById(R.id.det_jad_text_3);

        TextView detJadwal4 = (TextView)view2.findViewById(R.id.det_jad_text_4);
        TextView detJadwal5 = (TextView)view2.findViewById(R.id.det_jad_text_5);
        TextView detJadwal6 = (TextView)view2.findViewById(R.id.det_jad_text_6);
        TextView detJadwal7 = (TextView)view2.findViewById(R.id.det_jad_text_7);

        TextView jpuText6 = (TextView) view2.findViewById(R.id.det_jad_text_text_6);
        TextView jpuText7 = (TextView) view2.findViewById(R.id.det_jad_text_text_7);
        TextView jpuText7Tag = (TextView) view2.findViewById(R.id.det_jad_text_7_dot);

        // The first line comes from getText2, while the case number used below comes from
        // getText1.
        detPerkara1.setText(CardListAdapter.getItems(holder.owner).get(position).getText2());
        detPerkara2.setText(CardListAdapter.getItems(holder.owner).get(position).getDetailLine2());
        detPerkara3.setText(CardListAdapter.getItems(holder.owner).get(position).getDetailLine3());

        detJadwal4.setText(CardListAdapter.getItems(holder.owner).get(position).getDetailLine4());
        detJadwal5.setText(CardListAdapter.getItems(holder.owner).get(position).getDetailLine5());
        // The two-argument Html.fromHtml exists only from API 24 (N), so older releases fall back
        // to the one-argument form. Either way, party names containing markup render formatted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            detJadwal6.setText(Html.fromHtml(CardListAdapter.getItems(holder.owner).get(position).getFirstParty(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            detJadwal6.setText(Html.fromHtml(CardListAdapter.getItems(holder.owner).get(position).getFirstParty()));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            detJadwal7.setText(Html.fromHtml(CardListAdapter.getItems(holder.owner).get(position).getSecondParty(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            detJadwal7.setText(Html.fromHtml(CardListAdapter.getItems(holder.owner).get(position).getSecondParty()));
        }

        // The caption branch is chosen by the first matching substring of the case number. For
        // example, "Pid" gets the jpu and terdakwa strings, "Pdt.P" gets only pemohon, and a
        // number like "Pdt.G" falls through to penggugat and tergugat.
        if (CardListAdapter.getItems(holder.owner).get(position).getText1().contains("Pid")) {
            jpuText6.setText(CardListAdapter.getContext(holder.owner).getString(R.string.jpu));
            jpuText7.setText(CardListAdapter.getContext(holder.owner).getString(R.string.terdakwa));
        }
        else if (CardListAdapter.getItems(holder.owner).get(position).getText1().contains("Pdt.P")) {
            jpuText6.setText(CardListAdapter.getContext(holder.owner).getString(R.string.pemohon));
            // The second caption and its dot are set to INVISIBLE rather than GONE, so the layout
            // keeps their space.
            jpuText7.setVisibility(View.INVISIBLE);
            jpuText7Tag.setVisibility(View.INVISIBLE);
        }
        else {
            jpuText6.setText(CardListAdapter.getContext(holder.owner).getString(R.string.penggugat));
            jpuText7.setText(CardListAdapter.getContext(holder.owner).getString(R.string.tergugat));
        }

        TextView txtView = new TextView(CardListAdapter.getContext(holder.owner));
        // The title is the no_perkara string, then " - ", then the case number from getText1.
        String customTitle = CardListAdapter.getContext(holder.owner).getResources().getString(R.string.no_perkara)+" - "+CardListAdapter.getItems(holder.owner).get(position).getText1();
        txtView.setText(customTitle);
        txtView.setGravity(Gravity.CENTER_HORIZONTAL);
        // The padding values are pixels, not dp, while the text size of 20 set below is in sp.
        txtView.setPadding(1, 30, 1, 30);
        txtView.setBackgroundColor(ContextCompat.getColor(CardListAdapter.getContext(holder.owner), R.color.colorDetailPopup));
        txtView.setTextSize(20f);
        txtView.setTextColor(ContextCompat.getColor(CardListAdapter.getContext(holder.owner), R.color.backgroundcolor));

        AlertDialog.Builder builder = new AlertDialog.Builder(CardListAdapter.getContext(holder.owner));

        builder.setPositiveButton(CardListAdapter.getContext(holder.owner).getResources().getString(R.string.tutup), new DismissClickListener(this));

        builder.setCustomTitle(txtView);

        builder.setView(view2);

        // The dialog from create() is not kept. Builder.show() creates and displays its own.
        builder.create();

        builder.show();

    }
}
