/*
 * Reports a failed request with a toast, choosing a parse-failure message when the device has a
 * connected network and a connection-error message otherwise, then stops the host's refresh
 * spinner.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.melmenex.sippmext.R;

public class ParseErrorListener implements Listeners.ErrorListener {
    public final ConnectionHost host;

    public ParseErrorListener(ConnectionHost fragment) {
        this.host = fragment;
    }

    @Override
    public void onErrorResponse(AppBaseException error) {
        // Any exception inside is swallowed; if one is thrown before the last line, the spinner
        // keeps spinning.
        try {
            Context context;
            String message;
            // All three checks must pass: there is an active network, and it is both available and
            // connected.
            if (ConnectionHost.getConnectivityManager(host).getActiveNetworkInfo() != null
                    && ConnectionHost.getConnectivityManager(host).getActiveNetworkInfo().isAvailable()
                    && ConnectionHost.getConnectivityManager(host).getActiveNetworkInfo().isConnected()) {
                context = ConnectionHost.getContext(host);
                message = ConnectionHost.getContext(host).getResources()
                        .getString(R.string.gagal_parsing_item);
            } else {
                context = ConnectionHost.getContext(host);
                message = ConnectionHost.getContext(host).getResources()
                        .getString(R.string.error_koneksi);
            }
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            ConnectionHost.getSwipeRefreshLayout(host).setRefreshing(false);
        } catch (Exception exception) {
            // Do Nothing;
        }
    }
}
