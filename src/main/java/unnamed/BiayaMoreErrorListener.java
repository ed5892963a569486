/*
 * Handles a failed next-page request of BiayaListFragment. It clears the fragment's loading flag
 * so another page can be requested, then shows a toast that tells a parse failure (the device has
 * a connected network) apart from a connection error.
 */
package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

/**
 * Next-page error of the advance-fee ledger (BiayaListFragment).
 */
public class BiayaMoreErrorListener implements Listeners.ErrorListener {
    public final BiayaListFragment fragment;

    public BiayaMoreErrorListener(BiayaListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(AppBaseException error) {
        // Cleared outside the try, so the flag is reset even if the network check or the toast
        // throws.
        BiayaListFragment.setLoading(fragment, false);
        try {
            if (BiayaListFragment.getConnectivityManager(fragment).getActiveNetworkInfo() != null &&
                    BiayaListFragment.getConnectivityManager(fragment).getActiveNetworkInfo().isConnected()) {
                Toast.makeText(BiayaListFragment.getHostContext(fragment), fragment.getString(R.string.gagal_parsing_item_berikutnya), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(BiayaListFragment.getHostContext(fragment), fragment.getString(R.string.error_koneksi), Toast.LENGTH_LONG).show();
            }
        } catch (Exception ignored) {
        }
    }
}
