/*
 * Handles a failed item request for a DelegationFragment. It shows a long toast whose text depends
 * on whether an active network is available and connected, then stops the swipe-refresh indicator.
 */
package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

public class ItemErrorListener4 implements Listeners.ErrorListener {
    public final DelegationFragment fragment;

    public ItemErrorListener4(DelegationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(AppBaseException error) {
        try {
            String errorMsg;
            // A connected active network means the failure came from the response, so the
            // gagal_parsing_item string is shown; otherwise error_koneksi is shown.
            if (DelegationFragment.getConnectivityManager(fragment).getActiveNetworkInfo() != null &&
                    DelegationFragment.getConnectivityManager(fragment).getActiveNetworkInfo().isAvailable() &&
                    DelegationFragment.getConnectivityManager(fragment).getActiveNetworkInfo().isConnected()) {
                errorMsg = fragment.getResources().getString(R.string.gagal_parsing_item);
            } else {
                errorMsg = fragment.getString(R.string.error_koneksi);
            }
            Toast.makeText(DelegationFragment.getContext3(fragment),
                    errorMsg, Toast.LENGTH_LONG).show();

            // Runs after the toast; an exception thrown earlier in the try skips it, because all
            // exceptions here are caught and dropped.
            DelegationFragment.getSwipeRefresh(fragment).setRefreshing(false);
        } catch (Exception e) {}
    }
}
