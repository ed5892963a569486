/*
 * Picks the message from the network state: an active, connected network means the answer came but
 * could not be read, otherwise the connection failed. Either way the refresh indicator is then
 * turned off.
 */
package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

/**
 * First-page error of the summons list (RelasListFragment): a connection or parsing message, and
 * the refresh stops.
 */
public class QuinaryErrorListener implements Listeners.ErrorListener {
    public final RelasListFragment fragment;

    public QuinaryErrorListener(RelasListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(AppBaseException error) {
        // Any exception here is caught and dropped, so this callback never throws, and the steps
        // after the throwing one are skipped.
        try {
            // A null network info counts as no connection.
            if (RelasListFragment.getConnectivityManager(fragment).getActiveNetworkInfo() != null &&
                    RelasListFragment.getConnectivityManager(fragment).getActiveNetworkInfo().isConnected()) {
                Toast.makeText(RelasListFragment.getContext(fragment), fragment.getString(R.string.gagal_parsing_item), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(RelasListFragment.getContext(fragment), fragment.getString(R.string.error_koneksi), Toast.LENGTH_LONG).show();
            }
            RelasListFragment.getSwipeRefreshLayout(fragment).setRefreshing(false);
        } catch (Exception ignored) {
        }
    }
}
