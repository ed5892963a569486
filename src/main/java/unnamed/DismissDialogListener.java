/*
 * Dialog button handler that closes the dialog whose button was pressed, using the DialogInterface
 * passed to onClick.
 */
package unnamed;

import android.content.DialogInterface;

public class DismissDialogListener implements DialogInterface.OnClickListener {
    public final AccountDialog dialog;

    public DismissDialogListener(AccountDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
