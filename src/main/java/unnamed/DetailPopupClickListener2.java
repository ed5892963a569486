/*
 * Shows a detail dialog for the tapped card of a ListAdapter2 list. On click it takes the holder's
 * current position, inflates the detail layout and fills its text views from the item at that
 * position. It then picks the two party captions from the case number and builds an AlertDialog
 * with a styled title view and a close button. That button's DismissClickListener receives this
 * object as its DialogHost.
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

public class DetailPopupClickListener2 implements View.OnClickListener, DialogHost {

    public final ListAdapter2.CardViewHolder holder;
    public final ListAdapter2 owner;
    public DetailPopupClickListener2(ListAdapter2.CardViewHolder holder, ListAdapter2 owner)
    {
        this.holder = holder;
        this.owner = owner;
    }
    @Override
    public void onClick(View view) {

        // The position is read at click time, not bind time, so it names the item now shown in
        // this row. Every list lookup below indexes the owner's items with it.
        int position = holder.getAdapterPosition();

        // The context and the item list come from holder.owner through ListAdapter2's static
        // accessors, not from the owner field.
        LayoutInflater inflater = LayoutInflater.from(ListAdapter2.getContext(holder.owner));
        // The layout is inflated without a parent because the view is later handed to the dialog
        // builder through setView.
        View view2 = inflater.inflate(R.layout.notification_template_det_jad, null);

        TextView detailJadwal4 = (TextView)view2.findViewById(R.id.det_jad_text_4);
        TextView detailJadwal5 = (TextView)view2.findViewById(R.id.det_jad_text_5);
        TextView detailJadwal6 = (TextView)view2.findViewById(R.id.det_jad_text_6);
        TextView detailJadwal7 = (TextView)view2.findViewById(R.id.det_jad_text_7);

        TextView detailPerkara1 = (TextView)view2.findViewById(R.id.det_jad_text_1);
        TextView detailPerkara2 = (TextView)view2.findViewById(R.id.det_jad_text_2);
        TextView detailPerkara3 = (TextView)view2.findViewById(R.id.det_jad_text_3);

        TextView jpuText6 = (TextView) view2.findViewById(R.id.det_jad_text_text_6);
        TextView jpuText7 = (TextView) view2.findViewById(R.id.det_jad_text_text_7);
        TextView jpuText7Tag = (TextView) view2.findViewById(R.id.det_jad_text_7_dot);


        // Html.fromHtml(String, int) exists only from API 24 (N), so older releases use the
        // one-argument form. Either way, HTML markup in the party text is shown formatted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            detailJadwal6.setText(Html.fromHtml(ListAdapter2.getItems(holder.owner).get(position).getFirstParty(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            detailJadwal6.setText(Html.fromHtml(ListAdapter2.getItems(holder.owner).get(position).getFirstParty()));
        }



        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            detailJadwal7.setText(Html.fromHtml(ListAdapter2.getItems(holder.owner).get(position).getSecondParty(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            detailJadwal7.setText(Html.fromHtml(ListAdapter2.getItems(holder.owner).get(position).getSecondParty()));
        }

        // These detail lines are set as plain text, without HTML parsing.
        detailJadwal4.setText(ListAdapter2.getItems(holder.owner).get(position).getDetailLine4());
        detailJadwal5.setText(ListAdapter2.getItems(holder.owner).get(position).getDetailLine5());
        detailPerkara1.setText(ListAdapter2.getItems(holder.owner).get(position).getDetailLine1());
        detailPerkara2.setText(ListAdapter2.getItems(holder.owner).get(position).getDetailLine2());
        detailPerkara3.setText(ListAdapter2.getItems(holder.owner).get(position).getDetailLine3());

        // The captions depend on substrings of the case number, tested in order: "Pid" first, then
        // "Pdt.P", then everything else. A number containing both substrings takes the first
        // branch, and one containing neither, such as "Pdt.G", falls to the else branch.
        if (ListAdapter2.getItems(holder.owner).get(position).getCaseNumber().contains("Pid")) {
            jpuText6.setText(ListAdapter2.getContext(holder.owner).getString(R.string.jpu));
            jpuText7.setText(ListAdapter2.getContext(holder.owner).getString(R.string.terdakwa));
        }
        else if (ListAdapter2.getItems(holder.owner).get(position).getCaseNumber().contains("Pdt.P")) {
            jpuText6.setText(ListAdapter2.getContext(holder.owner).getString(R.string.pemohon));
            // Only one party caption applies here, so the second caption and its dot marker are
            // hidden. INVISIBLE keeps their layout space.
            jpuText7.setVisibility(View.INVISIBLE);
            jpuText7Tag.setVisibility(View.INVISIBLE);
        }
        else {
            jpuText6.setText(ListAdapter2.getContext(holder.owner).getString(R.string.penggugat));
            jpuText7.setText(ListAdapter2.getContext(holder.owner).getString(R.string.tergugat));
        }

        TextView txtView = new TextView(ListAdapter2.getContext(holder.owner));
        String customTitle = ListAdapter2.getContext(holder.owner).getResources().getString(R.string.no_perkara)+" - "+ListAdapter2.getItems(holder.owner).get(position).getCaseNumber();
        txtView.setText(customTitle);
        txtView.setGravity(Gravity.CENTER_HORIZONTAL);
        // setPadding takes raw pixels, so the 30 px is not scaled by density, while
        // setTextSize(float) below uses sp.
        txtView.setPadding(1, 30, 1, 30);
        txtView.setBackgroundColor(ContextCompat.getColor(ListAdapter2.getContext(holder.owner), R.color.colorDetailPopup));
        txtView.setTextSize(20f);
        txtView.setTextColor(ContextCompat.getColor(ListAdapter2.getContext(holder.owner), R.color.backgroundcolor));

        AlertDialog.Builder builder = new AlertDialog.Builder(ListAdapter2.getContext(holder.owner));

        // The close button's listener gets this object as its DialogHost.
        builder.setPositiveButton(ListAdapter2.getContext(holder.owner).getResources().getString(R.string.tutup), new DismissClickListener(this));

        builder.setCustomTitle(txtView);

        builder.setView(view2);

        // The dialog returned by create() is not kept. Builder.show() creates and shows the dialog
        // that the user sees.
        builder.create();

        builder.show();

    }
}
