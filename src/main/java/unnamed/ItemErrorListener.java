package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

/**
 * The first page of the divorce certificates could not be had: without a network the connection
 * message, else the reading failure; the refresh indicator stops.
 */
public class ItemErrorListener implements Listeners.ErrorListener {
    public final DivorceListFragment fragment;

    public ItemErrorListener(DivorceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(AppBaseException error) {
        // If anything throws, such as getString on a detached fragment, the remaining steps are
        // skipped.
        try {
            android.net.NetworkInfo network = DivorceListFragment.getConnectivityManager(fragment).getActiveNetworkInfo();
            // An available, connected network picks the parsing message; no network, or a lost
            // one, picks the connection message.
            int message = network != null && network.isAvailable() && network.isConnected() ? R.string.gagal_parsing_item : R.string.error_koneksi;
            Toast.makeText(DivorceListFragment.getHostContext(fragment), fragment.getString(message), Toast.LENGTH_LONG).show();
            DivorceListFragment.getRefreshLayout(fragment).setRefreshing(false);
        } catch (Exception ignored) {
        }
    }
}
