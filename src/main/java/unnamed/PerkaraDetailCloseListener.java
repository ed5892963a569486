package unnamed;

import android.content.DialogInterface;

/**
 * The close button of a hearing's pop-up.
 */
public class PerkaraDetailCloseListener implements DialogInterface.OnClickListener {
    public final PerkaraDetailClickListener owner;

    public PerkaraDetailCloseListener(PerkaraDetailClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
