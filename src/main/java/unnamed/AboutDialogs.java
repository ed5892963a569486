/*
 * Shows two modal alert dialogs, one with app information and one with the changelog, each with an
 * inflated layout as its body and a centered, colored TextView as its custom title. Both methods
 * run the same steps: inflate the layout, style the title, attach a close button built from
 * DismissClickListener2 with this object, then show. The stored context supplies the layouts,
 * strings, colors and the dialog itself.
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

public class AboutDialogs {

    /**
     * Used for inflation, resource lookups and building every dialog; it is public and can be
     * replaced between calls.
     */
    public Context context;

    public AboutDialogs(Context context) {
        this.context = context;
    }

    public void showDetailDialog() {

        // Inflated with a null parent, so any layout_* attributes on the layout's root are ignored
        // and the dialog's content area sizes the view.
        View views1 = LayoutInflater.from(context).inflate(R.layout.notification_template_det_ab, null);

        TextView text1 = new TextView(context);
        text1.setText(context.getResources().getString(R.string.informasi_aplikasi));
        text1.setGravity(Gravity.CENTER_HORIZONTAL);
        //30 px padding above and below
        text1.setPadding(1, 30, 1, 30);
        text1.setBackgroundColor(ContextCompat.getColor(context, R.color.colorDetailPopup));
        //set text size to 20 sp
        text1.setTextSize(20);
        //text in the background color
        text1.setTextColor(ContextCompat.getColor(context, R.color.backgroundcolor));

        // The builder is created from the stored context, so the dialog takes that context's
        // theme.
        AlertDialog.Builder dialog1 = new AlertDialog.Builder(context);
        dialog1.setPositiveButton(context.getResources().getString(R.string.tutup), new DismissClickListener2(this));
        dialog1.setCustomTitle(text1);
        dialog1.setView(views1);
        dialog1.create();
        dialog1.show();
    }

    public void showChangelogDialog() {

        // Same title styling and button as the detail dialog; only the body layout and the title
        // string differ.
        View views1 = LayoutInflater.from(context).inflate(R.layout.notification_template_det_log, null);

        TextView text1 = new TextView(context);
        text1.setText(context.getResources().getString(R.string.log_perubahan_aplikasi));
        text1.setGravity(Gravity.CENTER_HORIZONTAL);
        //30 px padding above and below
        text1.setPadding(1, 30, 1, 30);
        text1.setBackgroundColor(ContextCompat.getColor(context, R.color.colorDetailPopup));
        //set text size to 20 sp
        text1.setTextSize(20);
        //text in the background color
        text1.setTextColor(ContextCompat.getColor(context, R.color.backgroundcolor));

        AlertDialog.Builder dialog1 = new AlertDialog.Builder(context);
        dialog1.setPositiveButton(context.getResources().getString(R.string.tutup), new DismissClickListener2(this));
        dialog1.setCustomTitle(text1);
        dialog1.setView(views1);
        dialog1.create();
        dialog1.show();
    }

}
