package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

/**
 * The first page of the user's hearings could not be had: without a network the connection
 * message, else the reading failure; the refresh indicator stops.
 */
public class JsonErrorListener implements Listeners.ErrorListener {
    public final SidangFragment fragment;

    public JsonErrorListener(SidangFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(AppBaseException error) {
        try {
            android.net.NetworkInfo network = SidangFragment.getConnectivityManager(fragment).getActiveNetworkInfo();
            int message = network != null && network.isAvailable() && network.isConnected() ? R.string.gagal_parsing_item : R.string.error_koneksi;
            Toast.makeText(SidangFragment.getHostContext(fragment), fragment.getString(message), Toast.LENGTH_LONG).show();
            SidangFragment.getRefreshLayout(fragment).setRefreshing(false);
        } catch (Exception ignored) {
        }
    }
}
