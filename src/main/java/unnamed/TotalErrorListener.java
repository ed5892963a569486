/*
 * Reports a failed total load in a DivorceListFragment with a long toast: the totals parse-failure
 * text when an active network is present, available and connected, otherwise the connection-error
 * text. No refresh indicator is touched here.
 */
package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

public class TotalErrorListener implements Listeners.ErrorListener {

    public final DivorceListFragment fragment;

    public TotalErrorListener(DivorceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(AppBaseException error) {
        // Exceptions from any step are caught and dropped, so this callback never throws.
        try {
            if (DivorceListFragment.getConnectivityManager(fragment).getActiveNetworkInfo() != null &&
                    DivorceListFragment.getConnectivityManager(fragment).getActiveNetworkInfo().isAvailable() &&
                    DivorceListFragment.getConnectivityManager(fragment).getActiveNetworkInfo().isConnected()) {
                Toast.makeText(DivorceListFragment.getHostContext(fragment),
                        fragment.getResources().getString(R.string.gagal_parsing_total), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(DivorceListFragment.getHostContext(fragment), fragment.getString(R.string.error_koneksi), Toast.LENGTH_LONG).show();
            }
        } catch (Exception ignored) {
        }
    }
}
