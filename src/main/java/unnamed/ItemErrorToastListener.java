/*
 * Error handler for the DelegationFragment's next-item requests. It clears the fragment's loading
 * flag, then shows a long toast. The toast reports a connection error when no network is active,
 * available and connected, and a parse failure otherwise.
 */
package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

public class ItemErrorToastListener implements Listeners.ErrorListener {
    public final DelegationFragment fragment;

    public ItemErrorToastListener(DelegationFragment outer) {
        this.fragment = outer;
    }

    @Override
    public void onErrorResponse(AppBaseException error) {
        // Loading is cleared before the toast logic, so the flag resets even if building the toast
        // throws.
        DelegationFragment.setLoading(this.fragment, false);
        try {
            // The network info is fetched again for each test, and a null result ends the check at
            // the first test. An exception here or in the toast is swallowed by the empty catch.
            if (DelegationFragment.getConnectivityManager(this.fragment).getActiveNetworkInfo() == null || !DelegationFragment.getConnectivityManager(this.fragment).getActiveNetworkInfo().isAvailable() || !DelegationFragment.getConnectivityManager(this.fragment).getActiveNetworkInfo().isConnected()) {
                Toast.makeText(DelegationFragment.getContext3(this.fragment), this.fragment.getString(R.string.error_koneksi), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(DelegationFragment.getContext3(this.fragment), this.fragment.getResources().getString(R.string.gagal_parsing_item_berikutnya), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
        }
    }
}
