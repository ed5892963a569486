/*
 * Error callback for DivorceListFragment's next-page request. It clears the fragment's loading
 * flag, then picks a toast text from the state of the active network, which it reaches through the
 * fragment's static accessors.
 */
package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

/**
 * A further page of the divorce certificates could not be had: without a network the connection
 * message, else the reading failure.
 */
public class MoreErrorListener implements Listeners.ErrorListener {
    public final DivorceListFragment fragment;

    public MoreErrorListener(DivorceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(AppBaseException error) {
        DivorceListFragment.setLoading(fragment, false);
        try {
            android.net.NetworkInfo network = DivorceListFragment.getConnectivityManager(fragment).getActiveNetworkInfo();
            // A null network info, or one that is not both available and connected, gives the
            // connection text. Only a live network gives the parsing-failure text.
            int message = network != null && network.isAvailable() && network.isConnected() ? R.string.gagal_parsing_item_berikutnya : R.string.error_koneksi;
            Toast.makeText(DivorceListFragment.getHostContext(fragment), fragment.getString(message), Toast.LENGTH_LONG).show();
        } catch (Exception ignored) {
        }
    }
}
