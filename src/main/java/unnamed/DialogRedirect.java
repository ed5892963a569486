/*
 * Dialog click listener that runs startResolution and dismisses the dialog afterwards; create
 * returns the activity-based subclass that uses the given intent and request code.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

public abstract class DialogRedirect implements DialogInterface.OnClickListener {
    public static DialogRedirect create(Activity activity, Intent intent, int intentRequestCode) {
        return new ActivityDialogRedirect(intent, activity, intentRequestCode);
    }

    public abstract void startResolution();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // An ActivityNotFoundException is logged and swallowed, while any other exception
            // propagates after the finally block has still dismissed the dialog.
            startResolution();
        } catch (ActivityNotFoundException exception) {
            Log.e("DialogRedirect", "Failed to start resolution intent", exception);
        } finally {
            dialog.dismiss();
        }
    }
}
