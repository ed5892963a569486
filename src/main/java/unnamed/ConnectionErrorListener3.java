/*
 * Error callback for a SidangFragment request that shows one long toast, with the message chosen
 * by the device's connectivity.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.melmenex.sippmext.R;

public class ConnectionErrorListener3 implements Listeners.ErrorListener {

    public final SidangFragment fragment;

    public ConnectionErrorListener3(SidangFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(AppBaseException error) {
        // Any exception thrown while building or showing the toast is caught and dropped, so the
        // failure ends with no toast and no crash.
        try {
            final Context context;
            final String message;
            // If the active network exists and is both available and connected, the failure is not
            // a connection problem, so the parsing-failure string is shown. A null network info,
            // or one that is unavailable or disconnected, gives the connection-error string.
            // getActiveNetworkInfo is queried again for each check.
            if (SidangFragment.getConnectivityManager(fragment).getActiveNetworkInfo() != null && SidangFragment.getConnectivityManager(fragment).getActiveNetworkInfo().isAvailable() && SidangFragment.getConnectivityManager(fragment).getActiveNetworkInfo().isConnected()) {
                context = SidangFragment.getHostContext(fragment);
                message = fragment.getResources().getString(R.string.gagal_parsing_total);
            } else {
                context = SidangFragment.getHostContext(fragment);
                message = fragment.getString(R.string.error_koneksi);
            }
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
        catch (Exception ignored) {}
    }
}
