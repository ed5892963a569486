/*
 * Reacts to a press on any dialog button by passing the activity given at construction to
 * ActivityHelper.onDialogClick; which button was pressed does not change the call.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

public class DialogClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final DialogPresenter owner;

    public DialogClickListener(DialogPresenter owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityHelper.onDialogClick(this.activity);
    }
}
