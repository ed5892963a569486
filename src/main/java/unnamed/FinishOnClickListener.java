/*
 * Dialog button handler that ends the held HostActivity by calling finish, whatever button was
 * pressed and without touching the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.melmenex.sippmext.main.HostActivity;

public class FinishOnClickListener implements DialogInterface.OnClickListener {

    public final HostActivity activity;

    public FinishOnClickListener(HostActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
