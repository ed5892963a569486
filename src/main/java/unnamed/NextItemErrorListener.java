/*
 * Error handler for the RelasListFragment's next-item requests. It clears the loading flag, then
 * shows a long toast for a missing connection or for a parse failure. The choice depends on
 * whether an active network is available and connected.
 */
package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

public class NextItemErrorListener implements Listeners.ErrorListener {
    public final RelasListFragment fragment;

    public NextItemErrorListener(RelasListFragment outer) {
        this.fragment = outer;
    }

    @Override
    public void onErrorResponse(AppBaseException error) {
        // Runs before the try, so the loading flag resets even when building the toast throws.
        RelasListFragment.setLoading(this.fragment, false);
        try {
            // A null network info short-circuits the later tests. An exception from these calls or
            // from the toast is caught and ignored.
            if (RelasListFragment.getConnectivityManager(this.fragment).getActiveNetworkInfo() == null || !RelasListFragment.getConnectivityManager(this.fragment).getActiveNetworkInfo().isAvailable() || !RelasListFragment.getConnectivityManager(this.fragment).getActiveNetworkInfo().isConnected()) {
                Toast.makeText(RelasListFragment.getContext(this.fragment), this.fragment.getString(R.string.error_koneksi), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(RelasListFragment.getContext(this.fragment), this.fragment.getResources().getString(R.string.gagal_parsing_item_berikutnya), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
        }
    }
}
