/*
 * Reports a failed item request on a SidangFragment with a long toast and then stops its
 * swipe-refresh spinner.
 */
package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

public class ItemsErrorListener implements Listeners.ErrorListener {

    public final SidangFragment networkFragment;

    public ItemsErrorListener(SidangFragment networkFragment) {
        this.networkFragment = networkFragment;
    }

    @Override
    public void onErrorResponse(AppBaseException e) {
        // Any exception is swallowed, and if one is thrown before the spinner call, the spinner
        // stays on.
        try {
            // With an active network that is both available and connected, the failure is shown as
            // a parsing error. Otherwise it is shown as a connection error.
            if (networkFragment.getConnectivityManager(networkFragment).getActiveNetworkInfo() != null && networkFragment.getConnectivityManager(networkFragment).getActiveNetworkInfo().isAvailable() && networkFragment.getConnectivityManager(networkFragment).getActiveNetworkInfo().isConnected()) {
                Toast.makeText(networkFragment.getContext(networkFragment), networkFragment.getResources().getString(R.string.gagal_parsing_item), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(networkFragment.getContext(networkFragment), networkFragment.getString(R.string.error_koneksi), Toast.LENGTH_LONG).show();
            }
            networkFragment.getSwipeRefresh(networkFragment).setRefreshing(false);
        } catch (Exception err) {
        }

    }
}
