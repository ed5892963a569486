/*
 * Shows an alert dialog for searching in a TilangListFragment. It inflates a layout, keeps that
 * layout's txt1 view as label, and adds a centred coloured title and one negative button handled
 * by SearchDialogClickListener. The static getters let that listener reach label, context and
 * host; label stays null until showSearchDialog has run.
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

public class SearchDialog {

    public Context context;
    public TilangListFragment host;
    public AlertDialog.Builder dialog;
    public TextView label;

    public SearchDialog(Context context, TilangListFragment host) {
        this.context = context;
        this.host = host;
    }

    public void showSearchDialog() {

        LayoutInflater li = LayoutInflater.from(context);
        // Inflated with no parent, so layout parameters on the layout's root element are ignored.
        View promptsView = li.inflate(R.layout.notification_template_til, null);

        // Replaced on every call, so getLabel returns the view of the latest dialog.
        label = (TextView) promptsView.findViewById(R.id.txt1);

        TextView title = new TextView(context);
        title.setText(context.getResources().getString(R.string.cari_tilang));
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        // Padding is in pixels: 30 above and below and 1 at each side. setTextSize(20) is in
        // scaled pixels.
        title.setPadding(1, 30, 1, 30);
        title.setBackgroundColor(ContextCompat.getColor(context, R.color.colorDetailPopup));
        title.setTextSize(20);
        title.setTextColor(ContextCompat.getColor(context, R.color.backgroundcolor));

        dialog = new AlertDialog.Builder(context);
        dialog.setNegativeButton(context.getResources().getString(R.string.cari), new SearchDialogClickListener(this));
        dialog.setCustomTitle(title);
        dialog.setView(promptsView);
        dialog.create();
        dialog.show();

    }

    public static TextView getLabel(SearchDialog searchDialog) {
        return searchDialog.label;
    }

    public static Context getContext(SearchDialog searchDialog) {
        return searchDialog.context;
    }

    public static TilangListFragment getHost(SearchDialog searchDialog) {
        return searchDialog.host;
    }

}
