/*
 * Error listener that shows a long toast when a request fails and then stops the owner's
 * pull-to-refresh indicator. The connectivity state picks the message: error_koneksi when offline,
 * otherwise gagal_membaca_data_kabkota.
 */
package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

public class NetworkErrorCallback2 implements Listeners.ErrorListener {
    public final CostInputDialog owner;

    public NetworkErrorCallback2(CostInputDialog searchFormController) {
        this.owner = searchFormController;
    }

    @Override
    public void onErrorResponse(AppBaseException networkError) {
        // The null check comes first, so with no active network the later calls are skipped; any
        // of the three conditions counts as offline.
        if (CostInputDialog.getConnectivityManager(this.owner).getActiveNetworkInfo() == null || !CostInputDialog.getConnectivityManager(this.owner).getActiveNetworkInfo().isAvailable() || !CostInputDialog.getConnectivityManager(this.owner).getActiveNetworkInfo().isConnected()) {
            Toast.makeText(CostInputDialog.getHost(this.owner), CostInputDialog.getHost(this.owner).getString(R.string.error_koneksi), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(CostInputDialog.getHost(this.owner), CostInputDialog.getHost(this.owner).getResources().getString(R.string.gagal_membaca_data_kabkota), Toast.LENGTH_LONG).show();
        }
        // Reached from both branches, so the spinner stops whichever message was shown.
        CostInputDialog.getRefreshLayout(this.owner).setRefreshing(false);
    }
}
