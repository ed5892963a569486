package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.melmenex.sippmext.SplashActivity;

/**
 * Closes this screen and relaunches the splash screen after constructing a SessionManager with
 * the application context.
 */
public class ExitDialogClickListener implements DialogInterface.OnClickListener {
    public final com.melmenex.sippmext.main.HostActivity activity;

    public ExitDialogClickListener(com.melmenex.sippmext.main.HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new SessionManager(activity.getApplicationContext());
        activity.finish();
        // The intent is built from the application context, so it does not depend on the activity
        // that has just been finished.
        Intent intent = new Intent(activity.getApplicationContext(), SplashActivity.class);
        activity.startActivity(intent);
    }
}
