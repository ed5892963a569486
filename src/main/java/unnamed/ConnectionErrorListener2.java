/*
 * Handles a failed request on the deposit fee screen. When there is no active network, or it is
 * unavailable or not connected, it shows a long toast with the connection error text; otherwise it
 * shows the item parsing failure text. In both cases it then disables the action button and stops
 * the refresh spinner.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.melmenex.sippmext.R;
import com.melmenex.sippmext.deposit.fee.DepositFeeActivity;

public class ConnectionErrorListener2 implements Listeners.ErrorListener {
    private final DepositFeeActivity activity;

    public ConnectionErrorListener2(DepositFeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(AppBaseException error) {
        String errorTitle;
        Context context;
        if (DepositFeeActivity.getConnectivityManager(activity).getActiveNetworkInfo() == null ||
                !DepositFeeActivity.getConnectivityManager(activity).getActiveNetworkInfo().isAvailable() ||
                !DepositFeeActivity.getConnectivityManager(activity).getActiveNetworkInfo().isConnected())
        {
            context = activity.getApplicationContext();
            errorTitle = activity.getString(R.string.error_koneksi);
        }
        else
        {
            context = activity.getApplicationContext();
            errorTitle = activity.getResources().getString(R.string.gagal_parsing_item_biaya_pihak_1);
        }

        Toast.makeText(context, errorTitle, Toast.LENGTH_LONG).show();

        // Runs on both branches, so any error leaves the action disabled and the spinner off.
        DepositFeeActivity.disableActionButton(activity);
        DepositFeeActivity.getSwipeRefresh(activity).setRefreshing(false);
    }
}
