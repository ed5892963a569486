/*
 * Shared behaviour for the app's AppCompatActivity screens: onAppMenuItem handles three menu ids
 * and tells the caller whether it consumed the item, and confirmLogout shows a yes/no dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.melmenex.sippmext.R;

/**
 * The base of the app's screens, with the menu items that several of them offer.
 */
public class BaseActivity extends AppCompatActivity {

    /** The menu's about, change-log and manual-book items; false for any other item. */
    public boolean onAppMenuItem(int id) {
        if (id == R.id.menu_info) {
            new AboutDialogs(this).showDetailDialog();
        } else if (id == R.id.menu_log) {
            new AboutDialogs(this).showChangelogDialog();
        } else if (id == R.id.menu_manual_book) {
            // The manual link is the URL of the first entry in SharedItemList.items; when that
            // list is empty the item still counts as handled, but nothing opens.
            if (!SharedItemList.items.isEmpty()) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SharedItemList.items.get(0).getUrl())));
            }
        } else {
            return false;
        }
        return true;
    }

    /** Asks whether to log out; the yes button goes to the listener. */
    public void confirmLogout(DialogInterface.OnClickListener onYes) {
        // The no button has a null listener, so it only closes the dialog; any logging out is left
        // to onYes.
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(getString(R.string.action_logout))
                .setMessage(getString(R.string.logout_message))
                .setPositiveButton(getString(R.string.ya), onYes)
                .setNegativeButton(getString(R.string.tidak), null)
                .show();
    }
}
