/*
 * Dialog button handler for InformasiActivity that builds a SessionManager, finishes the activity
 * and opens SplashActivity.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.melmenex.sippmext.SplashActivity;
import com.melmenex.sippmext.feature.service.info.InformasiActivity;

public class DialogExitListener implements DialogInterface.OnClickListener {
    public final InformasiActivity activity;

    public DialogExitListener(InformasiActivity activity) {
        this.activity = activity;
    }

    /**
     * Membuat {@link SessionManager}, menutup aktivitas ini dan membuka {@link SplashActivity}.
     *
     * */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the constructor runs here, and no reference to the instance is kept.
        new SessionManager(this.activity.getApplicationContext());
        this.activity.finish();
        // The Intent uses the application context, but startActivity is called on the activity, so
        // no new-task flag is required.
        Intent i = new Intent(this.activity.getApplicationContext(), SplashActivity.class);
        this.activity.startActivity(i);
    }
}
