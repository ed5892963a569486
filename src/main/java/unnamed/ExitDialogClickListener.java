package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.melmenex.sippmext.SplashActivity;

/**
 * Closes this screen and relaunches the splash screen after constructing a ProfileRefresher with
 * the application context.
 */
public class ExitDialogClickListener implements DialogInterface.OnClickListener {
    public final com.melmenex.sippmext.a.l.f.o.ExitActivity activity;

    public ExitDialogClickListener(com.melmenex.sippmext.a.l.f.o.ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new ProfileRefresher(activity.getApplicationContext());
        activity.finish();
        // The intent is built from the application context, so it does not depend on the activity
        // that has just been finished.
        Intent intent = new Intent(activity.getApplicationContext(), SplashActivity.class);
        activity.startActivity(intent);
    }
}
