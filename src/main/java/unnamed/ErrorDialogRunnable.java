/*
 * Shows an alert on the activity that ActivityHolder currently holds, titled with the log level
 * and carrying the message. Like any dialog, it must be run on the UI thread.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

//Menampilkan Dialog
public final class ErrorDialogRunnable implements Runnable {
    public final Logger.LogLevel level;
    public final String message;

    public ErrorDialogRunnable(Logger.LogLevel level, String message) {
        this.level = level;
        this.message = message;
    }

    @Override
    public void run() {
        final Activity activity = ActivityHolder.currentActivity;
        // With no current activity, the message is dropped and no dialog is shown.
        if (activity == null) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(level.toString())
                .setMessage(message)
                .show();
    }
}
