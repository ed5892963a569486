/*
 * On a dialog click from PanjarCalcActivity, constructs a SessionManager, finishes the activity
 * and opens SplashActivity; which button was pressed is not checked.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.melmenex.sippmext.SplashActivity;
import com.melmenex.sippmext.deposit.fee.PanjarCalcActivity;

public class LogoutConfirmListener implements DialogInterface.OnClickListener {
    private final PanjarCalcActivity activity;

    public LogoutConfirmListener(PanjarCalcActivity activity) {
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int which) {
        new SessionManager(this.activity.getApplicationContext());
        // finish only schedules the end of the activity, so startActivity below still runs from
        // it.
        this.activity.finish();
        Intent i = new Intent(this.activity.getApplicationContext(), SplashActivity.class);
        this.activity.startActivity(i);
    }
}
