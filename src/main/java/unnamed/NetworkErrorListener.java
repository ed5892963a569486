/*
 * Error callback for a CaseDetailFragment. Offline, it toasts the no-connection message and stops
 * the spinner. Otherwise it stores the parsing-failure message on the fragment and toasts that
 * stored message.
 */
package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

public class NetworkErrorListener implements Listeners.ErrorListener {

    public final CaseDetailFragment fragment;

    public NetworkErrorListener(CaseDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(AppBaseException error) {
        // A null active network counts as offline; the later two checks run only when it is
        // non-null.
        if (CaseDetailFragment.getConnectivityManager(fragment).getActiveNetworkInfo() == null || !CaseDetailFragment.getConnectivityManager(fragment).getActiveNetworkInfo().isAvailable() || !CaseDetailFragment.getConnectivityManager(fragment).getActiveNetworkInfo().isConnected()) {
            Toast.makeText(CaseDetailFragment.getHostContext(fragment), fragment.getResources().getString(R.string.no_internet_conn), Toast.LENGTH_LONG).show();
            CaseDetailFragment.getSwipeRefresh(fragment).setRefreshing(false);
            // Returning here leaves the fragment's stored error message unchanged for connection
            // failures.
            return;
        }
        // Any other error is treated as a parse failure; the spinner is stopped in this case too.
        CaseDetailFragment.setErrorMessage(fragment, fragment.getString(R.string.gagal_parsing));
        Toast.makeText(CaseDetailFragment.getHostContext(fragment), CaseDetailFragment.getErrorMessage(fragment), Toast.LENGTH_LONG).show();
        CaseDetailFragment.getSwipeRefresh(fragment).setRefreshing(false);
    }
}
