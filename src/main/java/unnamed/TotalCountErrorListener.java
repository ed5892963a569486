package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

/**
 * The number of cases of the public civil/petition case list could not be had: without a network
 * the connection message, else the reading failure.
 */
public class TotalCountErrorListener implements Listeners.ErrorListener {
    /**
     * The fragment reached through this field supplies the connectivity service, the host context
     * and the message strings.
     */
    public final CaseListFragment fragment;

    public TotalCountErrorListener(CaseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(AppBaseException error) {
        // Any exception while picking or showing the message is swallowed, so a failed report
        // shows no toast and never propagates.
        try {
            android.net.NetworkInfo network = CaseListFragment.getConnectivityManager(fragment).getActiveNetworkInfo();
            // No active network counts as a connection error. A connected network means the reply
            // arrived but could not be read.
            int message = network != null && network.isAvailable() && network.isConnected() ? R.string.gagal_parsing_total : R.string.error_koneksi;
            Toast.makeText(CaseListFragment.getHostContext(fragment), fragment.getString(message), Toast.LENGTH_LONG).show();
        } catch (Exception ignored) {
        }
    }
}
