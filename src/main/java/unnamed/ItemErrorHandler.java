/*
 * Handles a failed request for a PenetapanListFragment: it clears the fragment's loading flag,
 * then shows a long toast whose text depends on the device's network state.
 */
package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

public class ItemErrorHandler implements Listeners.ErrorListener {

    public final PenetapanListFragment fragment;

    public ItemErrorHandler(PenetapanListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(AppBaseException error) {
        // The flag is reset before anything that can throw, so it is cleared even when the toast
        // step fails.
        fragment.loading = false;
        String msg;
        try {
            // A missing, unavailable or disconnected network selects R.string.error_koneksi,
            // otherwise R.string.gagal_parsing_item_berikutnya. Exceptions here are caught and
            // dropped, so no toast appears then.
            if (PenetapanListFragment.getConnectivityManager(fragment).getActiveNetworkInfo() == null ||
                    !PenetapanListFragment.getConnectivityManager(fragment).getActiveNetworkInfo().isAvailable() ||
                    !PenetapanListFragment.getConnectivityManager(fragment).getActiveNetworkInfo().isConnected()) {
                msg = fragment.getString(R.string.error_koneksi);
            } else {
                msg = fragment.getResources().getString(R.string.gagal_parsing_item_berikutnya);
            }
            Toast.makeText(PenetapanListFragment.getContext(fragment), msg, Toast.LENGTH_LONG).show();
        } catch (Exception e) {

        }
    }
}
