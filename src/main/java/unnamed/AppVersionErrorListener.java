/*
 * Every version-check failure, whatever its status or cause, gets the same long toast from a
 * string resource. The error object is ignored, and no retry or navigation follows.
 */
package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;
import com.melmenex.sippmext.SplashActivity;

/**
 * Reports a failed version check; the splash screen stays.
 */
public class AppVersionErrorListener implements Listeners.ErrorListener {
    public final SplashActivity activity;

    public AppVersionErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(AppBaseException error) {
        Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.gagal_cek_versi), Toast.LENGTH_LONG).show();
    }
}
