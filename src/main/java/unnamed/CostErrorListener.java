/*
 * Reports a failed fixed-cost load in PanjarCalcActivity with a long toast and then stops its
 * refresh indicator. A present, available and connected active network yields the fixed-cost
 * parse-failure text; otherwise the connection-error text is shown.
 */
package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;
import com.melmenex.sippmext.deposit.fee.PanjarCalcActivity;

public class CostErrorListener implements Listeners.ErrorListener {
    public final PanjarCalcActivity activity;
    public CostErrorListener(PanjarCalcActivity activity) {
        this.activity = activity;
    }

    /**
     * Unlike the item listener, nothing here is wrapped in try/catch, so an exception from the
     * connectivity lookup, resources or refresh layout reaches the caller.
     */
    @Override
    public void onErrorResponse(AppBaseException error) {
        if (PanjarCalcActivity.getConnectivityManager(activity).getActiveNetworkInfo() != null &&
                PanjarCalcActivity.getConnectivityManager(activity).getActiveNetworkInfo().isAvailable() &&
                PanjarCalcActivity.getConnectivityManager(activity).getActiveNetworkInfo().isConnected()) {
            Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.gagal_parsing_item_biaya_tetap), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.error_koneksi), Toast.LENGTH_LONG).show();
        }
        PanjarCalcActivity.getRefreshLayout(activity).setRefreshing(false);
    }
}
