/*
 * Builds and shows a search dialog. showDialog inflates the body layout, adds a styled, centered
 * title view and attaches a search button whose listener is given this dialog. Through the static
 * getters that listener can reach the title view, the context and the DelegationFragment callback.
 * titleView stays null until showDialog has run.
 */
package unnamed;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.melmenex.sippmext.R;

/**
 * DelegationDialog
 *
 * Kelas untuk popup search delegasi
 */
public class DelegationDialog {

    public AlertDialog.Builder dialogBuilder;
    public TextView titleView;
    public Context context;
    public DelegationFragment callback;

    public DelegationDialog(Context context, DelegationFragment callback) {
        this.context = context;
        this.callback = callback;
    }

    public static TextView getTitleView(DelegationDialog dialog) {
        return dialog.titleView;
    }

    public static Context getContext(DelegationDialog dialog) {
        return dialog.context;
    }

    public static DelegationFragment getCallback(DelegationDialog dialog) {
        return dialog.callback;
    }

    /**
     * Show dialog
     */
    public void showDialog() {

        View dialogView;

        dialogView = LayoutInflater.from(context).inflate(R.layout.notification_template_del, null);

        // titleView is the txt1 view of the inflated body, not the custom title built below, and
        // getTitleView exposes it.
        titleView = (TextView) dialogView.findViewById(R.id.txt1);
        TextView myMsg = new TextView(context);
        myMsg.setText(context.getResources().getString(R.string.cari_delegasi));
        myMsg.setGravity(Gravity.CENTER_HORIZONTAL);
        // setPadding takes raw pixels while setTextSize(20) uses scaled sp units, so text scales
        // with the screen density but this spacing does not.
        myMsg.setPadding(1, 30, 1, 30);
        myMsg.setBackgroundColor(ContextCompat.getColor(context, R.color.colorDetailPopup));
        myMsg.setTextSize(20);
        myMsg.setTextColor(ContextCompat.getColor(context, R.color.backgroundcolor));

        dialogBuilder = new AlertDialog.Builder(context);
        // The search action is placed in the negative button slot, and its listener is given this
        // dialog.
        dialogBuilder.setNegativeButton(context.getResources().getString(R.string.cari), new SearchButtonListener(this));

        // Set title dan msg
        dialogBuilder.setCustomTitle(myMsg);
        dialogBuilder.setView(dialogView);

        // untuk menampilkan dialog
        dialogBuilder.create();
        dialogBuilder.show();

    }
}
