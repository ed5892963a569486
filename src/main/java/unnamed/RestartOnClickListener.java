/*
 * Dialog button handler that restarts from the splash screen: it creates a SessionManager on the
 * application context, finishes the fee activity and starts SplashActivity.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.melmenex.sippmext.SplashActivity;
import com.melmenex.sippmext.deposit.fee.DepositFeeActivity;

public class RestartOnClickListener implements DialogInterface.OnClickListener {
    public final DepositFeeActivity activity;

    public RestartOnClickListener(DepositFeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The instance is not kept, so only what its constructor does takes effect.
        new SessionManager(activity.getApplicationContext());
        activity.finish();
        Intent i = new Intent(activity.getApplicationContext(), SplashActivity.class);
        activity.startActivity(i);
    }
}
