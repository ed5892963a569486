/*
 * Dialog button listener that dismisses the dialog whichever button was pressed, and keeps a
 * reference to its DialogHost.
 */
package unnamed;

import android.content.DialogInterface;

public class DismissClickListener implements DialogInterface.OnClickListener {
    public final DialogHost owner;

    public DismissClickListener(DialogHost host) {
        this.owner = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
