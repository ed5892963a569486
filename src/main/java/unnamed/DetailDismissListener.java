package unnamed;

import android.content.DialogInterface;

/**
 * The close button of a queue row's detail pop-up.
 */
public class DetailDismissListener implements DialogInterface.OnClickListener {
    public final DetailPopupClickListener owner;

    public DetailDismissListener(DetailPopupClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
