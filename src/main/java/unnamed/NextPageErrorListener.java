package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

/**
 * A further page of the user's hearings could not be had: without a network the connection
 * message, else the reading failure.
 */
public class NextPageErrorListener implements Listeners.ErrorListener {
    public final SidangFragment fragment;

    public NextPageErrorListener(SidangFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(AppBaseException error) {
        try {
            android.net.NetworkInfo network = SidangFragment.getConnectivityManager(fragment).getActiveNetworkInfo();
            int message = network != null && network.isAvailable() && network.isConnected() ? R.string.gagal_parsing_item_berikutnya : R.string.error_koneksi;
            Toast.makeText(SidangFragment.getHostContext(fragment), fragment.getString(message), Toast.LENGTH_LONG).show();
        } catch (Exception ignored) {
        }
    }
}
