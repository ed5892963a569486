/*
 * Reacts to a failed request on the deposit fee screen by telling the user what went wrong and
 * resetting the screen's controls. An active, available and connected network leads to the
 * parsing-failure message, while any other network state leads to the connection error message.
 */
package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;
import com.melmenex.sippmext.deposit.fee.DepositFeeActivity;

public class FixedCostErrorListener implements Listeners.ErrorListener {
    public final DepositFeeActivity activity;

    public FixedCostErrorListener(DepositFeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(AppBaseException e) {

        //Error parsing json
        if (DepositFeeActivity.getConnectivityManager(activity).getActiveNetworkInfo() != null
                && DepositFeeActivity.getConnectivityManager(activity).getActiveNetworkInfo().isAvailable()
                && DepositFeeActivity.getConnectivityManager(activity).getActiveNetworkInfo().isConnected()
        ) {
            Toast.makeText(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.gagal_parsing_item_biaya_tetap),
                    Toast.LENGTH_LONG).show();
            // Both branches end the same way: the action button is disabled and the swipe refresh
            // spinner is stopped, so the screen does not stay in its refreshing state after a
            // failure.
            DepositFeeActivity.disableActionButton(activity);
            DepositFeeActivity.getSwipeRefresh(activity).setRefreshing(false);
            return;
        }

        //Koneksi error
        Toast.makeText(activity.getApplicationContext(),
                activity.getString(R.string.error_koneksi),
                Toast.LENGTH_LONG).show();
        DepositFeeActivity.disableActionButton(activity);
        DepositFeeActivity.getSwipeRefresh(activity).setRefreshing(false);
    }
}
