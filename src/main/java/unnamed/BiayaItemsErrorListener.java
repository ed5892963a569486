/*
 * Reports a failed item load in a BiayaListFragment with a long toast and then stops the
 * fragment's pull-to-refresh indicator. The active network decides the message: when it is
 * present, available and connected the parse-failure text is shown, and in any other case,
 * including no active network, the connection-error text.
 */
package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

public class BiayaItemsErrorListener implements Listeners.ErrorListener {
    public final BiayaListFragment fragment;

    public BiayaItemsErrorListener(BiayaListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(AppBaseException error) {
        // Exceptions from any step are caught and dropped, so this callback never throws.
        try {
            if (BiayaListFragment.getConnectivityManager(fragment).getActiveNetworkInfo() != null &&
                    BiayaListFragment.getConnectivityManager(fragment).getActiveNetworkInfo().isAvailable() &&
                    BiayaListFragment.getConnectivityManager(fragment).getActiveNetworkInfo().isConnected()) {
                Toast.makeText(BiayaListFragment.getHostContext(fragment), fragment.getResources().getString(R.string.gagal_parsing_item), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(BiayaListFragment.getHostContext(fragment), fragment.getString(R.string.error_koneksi), Toast.LENGTH_LONG).show();
            }
            BiayaListFragment.getRefreshLayout(fragment).setRefreshing(false);
        } catch (Exception ignored) {
        }
    }
}
