package unnamed;

import android.content.DialogInterface;

/**
 * The close button of a hearing row's detail pop-up.
 */
public class DetailPopupCloseListener2 implements DialogInterface.OnClickListener {
    public final DetailPopupClickListener2 owner;

    public DetailPopupCloseListener2(DetailPopupClickListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
