package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;
import com.melmenex.sippmext.deposit.fee.DepositFeeActivity;

/**
 * Error of DepositFeeActivity's party-two request: a connection error without a network, else a
 * parsing failure; then the action button is disabled and the spinner stopped.
 */
public class PartyTwoErrorListener implements Listeners.ErrorListener {
    public final DepositFeeActivity activity;

    public PartyTwoErrorListener(DepositFeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(AppBaseException error) {
        android.net.NetworkInfo info = DepositFeeActivity.getConnectivityManager(activity).getActiveNetworkInfo();
        // No network, an unavailable one or a disconnected one gives the connection message; only
        // a connected network points to unreadable data.
        String message = info == null || !info.isAvailable() || !info.isConnected()
                ? activity.getString(R.string.error_koneksi)
                : activity.getString(R.string.gagal_parsing_item_biaya_pihak_2);
        Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_LONG).show();
        // After the message, whichever it was, the button is disabled and the spinner stopped on
        // every error.
        DepositFeeActivity.disableActionButton(activity);
        DepositFeeActivity.getSwipeRefresh(activity).setRefreshing(false);
    }
}
