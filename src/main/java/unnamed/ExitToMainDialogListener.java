package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.melmenex.sippmext.SplashActivity;
import com.melmenex.sippmext.cerai.detail.AktaCeraiDetailActivity;

/**
 * Dialog button that finishes the activity and restarts at SplashActivity. The SessionManager is
 * built only for its constructor's effect.
 */
public class ExitToMainDialogListener implements DialogInterface.OnClickListener {
    public final AktaCeraiDetailActivity activity;

    public ExitToMainDialogListener(AktaCeraiDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new SessionManager(activity.getApplicationContext());
        activity.finish();
        Intent mIntent = new Intent(activity.getApplicationContext(), SplashActivity.class);
        activity.startActivity(mIntent);
    }
}
