/*
 * Error listener for TilangListFragment requests that shows a long Toast. When a network is
 * active, available and connected it shows a parsing-failure message; otherwise it shows a
 * connection-error message.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.melmenex.sippmext.R;

public class ConnectionFailureListener implements Listeners.ErrorListener {
    public final TilangListFragment tilangListFragment;

    public ConnectionFailureListener(TilangListFragment tilangListFragment) {
        this.tilangListFragment = tilangListFragment;
    }

    @Override
    public void onErrorResponse(AppBaseException e) {
        Context context;
        String message;
        // The null check comes first so isAvailable and isConnected are never called when there is
        // no active network. The network info is fetched again for each test, and both branches
        // use the fragment's host context.
        if (TilangListFragment.getConnectivityManager(tilangListFragment).getActiveNetworkInfo() != null && TilangListFragment.getConnectivityManager(tilangListFragment).getActiveNetworkInfo().isAvailable() && TilangListFragment.getConnectivityManager(tilangListFragment).getActiveNetworkInfo().isConnected()) {
            context = TilangListFragment.getHostContext(tilangListFragment);
            message = TilangListFragment.getHostContext(tilangListFragment).getResources().getString(R.string.gagal_parsing_total);
        } else {
            context = TilangListFragment.getHostContext(tilangListFragment);
            message = TilangListFragment.getHostContext(tilangListFragment).getString(R.string.error_koneksi);
        }
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
