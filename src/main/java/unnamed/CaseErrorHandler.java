/*
 * Handles a failed request for a LoginFragment by closing its progress dialog and then showing a
 * long toast whose text depends on the device's network state.
 */
package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

public class CaseErrorHandler implements Listeners.ErrorListener {

    public final LoginFragment fragment;

    public CaseErrorHandler(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(AppBaseException error) {
        String msg;
        // The dialog is dismissed only when it is showing, and this happens before any message is
        // chosen.
        if (fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();
        }
        try {
            // If there is no active network, or it is not available or not connected, the message
            // is R.string.error_koneksi; otherwise it is R.string.gagal_parsing_perkara_gugatan.
            // Any exception from these checks or the toast is caught and ignored, so no toast
            // appears then.
            if (LoginFragment.getConnectivityManager(fragment).getActiveNetworkInfo() == null ||
                    !LoginFragment.getConnectivityManager(fragment).getActiveNetworkInfo().isAvailable() ||
                    !LoginFragment.getConnectivityManager(fragment).getActiveNetworkInfo().isConnected()) {
                msg = fragment.getString(R.string.error_koneksi);
            } else {
                msg = fragment.getResources().getString(R.string.gagal_parsing_perkara_gugatan);
            }
            Toast.makeText(LoginFragment.getContext(fragment), msg, Toast.LENGTH_LONG).show();
        } catch (Exception e) {

        }
    }
}
