/*
 * Builds and immediately shows an alert dialog from its constructor. It inflates a layout, fills
 * its three text views with values read from ServerConfig, and puts a centred, coloured TextView
 * in place of the standard title. A single positive button closes it through a
 * DismissDialogListener that is given this object.
 */
package unnamed;

import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.melmenex.sippmext.R;

public class AccountDialog {
    public AccountDialog(Context context) {
        AlertDialog.Builder alertDialogBuilder;
        View promptView = LayoutInflater.from(context).inflate(R.layout.notification_template_det_acc, null);
        TextView tv1 = (TextView) promptView.findViewById(R.id.det_acc_text_1);
        TextView tv2 = (TextView) promptView.findViewById(R.id.det_acc_text_2);
        TextView tv3 = (TextView) promptView.findViewById(R.id.det_acc_text_3);

        tv1.setText(ServerConfig.getCourtDomain());
        // Only the second value is upper-cased before display; the other two are shown exactly as
        // ServerConfig returns them.
        tv2.setText(ServerConfig.getCourtSippSiteUrl().toUpperCase());
        tv3.setText(ServerConfig.getCourtWebsiteUrl());

        TextView titleView = new TextView(context);
        titleView.setText(context.getResources().getString(R.string.informasi_akun_ku));
        titleView.setGravity(Gravity.CENTER_HORIZONTAL);
        // The left and right padding is 1 px and the top and bottom padding is 30 px, so the title
        // text gets vertical room while the coloured background spans the dialog's width.
        titleView.setPadding(1, 30, 1, 30);
        titleView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorDetailPopup));
        titleView.setTextSize(20);
        titleView.setTextColor(ContextCompat.getColor(context, R.color.backgroundcolor));

        alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setPositiveButton(context.getResources().getString(R.string.tutup), new DismissDialogListener(this));
        alertDialogBuilder.setCustomTitle(titleView);
        alertDialogBuilder.setView(promptView);
        alertDialogBuilder.create();
        // show() builds a dialog from the builder and displays it.
        alertDialogBuilder.show();
    }
}
