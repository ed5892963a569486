/*
 * Error callback for a next-page request on an ItemNetworkHost. It clears the host's loading flag,
 * then shows a next-item parse-failure toast when a network is connected, or a connection-error
 * toast otherwise.
 */
package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

public class ItemNetworkErrorListener implements Listeners.ErrorListener {
    public final ItemNetworkHost itemNetworkHost;

    public ItemNetworkErrorListener(ItemNetworkHost itemNetworkHost) {
        this.itemNetworkHost = itemNetworkHost;
    }

    @Override
    public void onErrorResponse(AppBaseException error) {
        // Cleared before anything that can throw, so a failed page never leaves loading set.
        itemNetworkHost.loading = false;
        // Any exception while checking the network or building the toast is caught and ignored, so
        // this callback never throws.
        try {
            if (ItemNetworkHost.getConnectivityManager(itemNetworkHost).getActiveNetworkInfo() != null &&
                    ItemNetworkHost.getConnectivityManager(itemNetworkHost).getActiveNetworkInfo().isAvailable() &&
                    ItemNetworkHost.getConnectivityManager(itemNetworkHost).getActiveNetworkInfo().isConnected()) {
                Toast.makeText(ItemNetworkHost.getHostContext(itemNetworkHost), itemNetworkHost.getResources().getString(R.string.gagal_parsing_item_berikutnya), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(ItemNetworkHost.getHostContext(itemNetworkHost), itemNetworkHost.getString(R.string.error_koneksi), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {

        }
    }
}
