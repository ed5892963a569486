package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts the resolution intent from the activity, for a result with the given request code.
 */
public final class ActivityDialogRedirect extends DialogRedirect {
    public final Intent intent;
    public final Activity activity;
    public final int requestCode;

    public ActivityDialogRedirect(Intent intent, Activity activity, int requestCode) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void startResolution() {
        // The outcome comes back through the activity's onActivityResult with requestCode. The
        // activity has to check for that same code.
        activity.startActivityForResult(intent, requestCode);
    }
}
