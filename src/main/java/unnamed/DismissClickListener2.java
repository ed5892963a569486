/*
 * Dialog button listener that dismisses its dialog, whichever button index it receives.
 */
package unnamed;

import android.content.DialogInterface;

public class DismissClickListener2 implements DialogInterface.OnClickListener {
    public final AboutDialogs dialogs;

    public DismissClickListener2(AboutDialogs dialogs) {
        this.dialogs = dialogs;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
