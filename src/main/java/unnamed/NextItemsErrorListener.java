/*
 * Error callback for CaseListFragment2's next-page request. The fragment's loading flag is
 * cleared, and a toast tells a connection problem apart from a page that could not be read.
 */
package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

/**
 * A further page of the user's own cases could not be had: without a network the connection
 * message, else the reading failure.
 */
public class NextItemsErrorListener implements Listeners.ErrorListener {
    public final CaseListFragment2 fragment;

    public NextItemsErrorListener(CaseListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(AppBaseException error) {
        // This runs outside the try, so the flag is reset even if the network lookup or the toast
        // throws; any such exception is swallowed.
        CaseListFragment2.setLoading(fragment, false);
        try {
            android.net.NetworkInfo network = CaseListFragment2.getConnectivityManager(fragment).getActiveNetworkInfo();
            int message = network != null && network.isAvailable() && network.isConnected() ? R.string.gagal_parsing_item_berikutnya : R.string.error_koneksi;
            Toast.makeText(CaseListFragment2.getHostContext(fragment), fragment.getString(message), Toast.LENGTH_LONG).show();
        } catch (Exception ignored) {
        }
    }
}
