/*
 * Handles a failed next-page request for a SidangFragment. It clears the fragment's loading-more
 * flag, then shows a toast that names either a lost connection or a failure to parse the next
 * items.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.melmenex.sippmext.R;

public class ErrorToastCallback implements Listeners.ErrorListener {
    private final SidangFragment fragment;

    public ErrorToastCallback(SidangFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(AppBaseException e) {
        SidangFragment.setLoadingMore(fragment, false);
        try {
            // No active network, or one that is unavailable or not connected, counts as a
            // connection error; any other failure is reported as a parse error.
            if (fragment.getConnectivityManager().getActiveNetworkInfo() == null || !fragment.getConnectivityManager().getActiveNetworkInfo().isAvailable() || !fragment.getConnectivityManager().getActiveNetworkInfo().isConnected()) {
                Toast.makeText(fragment.getContext(), fragment.getString(R.string.error_koneksi), Toast.LENGTH_LONG).show();

                return;
            }

            Toast.makeText(fragment.getContext(), fragment.getResources().getString(R.string.gagal_parsing_item_berikutnya), Toast.LENGTH_LONG).show();

            return;
        } catch (Exception e2) {

        }
    }
}
