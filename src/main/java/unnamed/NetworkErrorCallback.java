/*
 * Error listener that clears the host's loading state and shows a long toast whose message depends
 * on connectivity.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.melmenex.sippmext.R;

public class NetworkErrorCallback implements Listeners.ErrorListener {
    public final ConnectionHost host;

    public NetworkErrorCallback(ConnectionHost host) {
        this.host = host;
    }

    @Override
    public void onErrorResponse(AppBaseException error) {
        ConnectionHost.setLoading(host, false);
        try {
            // With an active network that is both available and connected, the failure is reported
            // with the parse-next-item message. With no active network, or one that is down, the
            // connection-error message is shown. Any exception during this check or the toast is
            // caught and ignored.
            if (ConnectionHost.getConnectivityManager(host)
                    .getActiveNetworkInfo() != null && ConnectionHost.getConnectivityManager(host)
                    .getActiveNetworkInfo()
                    .isAvailable() && ConnectionHost.getConnectivityManager(host)
                    .getActiveNetworkInfo()
                    .isConnected())
                Toast.makeText(ConnectionHost.getContext(host),
                        ConnectionHost.getContext(host).getResources().getString(R.string.gagal_parsing_item_berikutnya),
                        Toast.LENGTH_LONG).show();
            else
                Toast.makeText(ConnectionHost.getContext(host),
                        ConnectionHost.getContext(host).getResources().getString(R.string.error_koneksi),
                        Toast.LENGTH_LONG).show();
        } catch(Exception e) {
        }
    }
}
