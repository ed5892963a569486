package unnamed;

import android.net.NetworkInfo;
import android.widget.Toast;

import com.melmenex.sippmext.R;

/**
 * Failed kecamatan request of CostInputDialog: a connection error without a network, else a
 * read failure; the spinner stops. Kelurahan and fee errors differ only in the message.
 */
public class KecamatanErrorListener implements Listeners.ErrorListener {
    public final CostInputDialog dialog;
    public final int message;

    public KecamatanErrorListener(CostInputDialog dialog) {
        this(dialog, R.string.gagal_membaca_data_kecamatan);
    }

    /**
     * message is the string resource shown when a network is up but the request still failed.
     */
    public KecamatanErrorListener(CostInputDialog dialog, int message) {
        this.dialog = dialog;
        this.message = message;
    }

    @Override
    public void onErrorResponse(AppBaseException error) {
        NetworkInfo info = CostInputDialog.getConnectivityManager(dialog).getActiveNetworkInfo();
        // No active network counts as offline and gets the connection message.
        boolean connected = info != null && info.isAvailable() && info.isConnected();
        Toast.makeText(CostInputDialog.getHost(dialog), connected ? message : R.string.error_koneksi, Toast.LENGTH_LONG).show();
        CostInputDialog.getRefreshLayout(dialog).setRefreshing(false);
    }
}
