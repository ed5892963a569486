/*
 * Reports a failed load on a CaseScheduleFragment with a long toast and then stops its
 * swipe-refresh spinner.
 */
package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

public class LoadErrorListener implements Listeners.ErrorListener {

    public final CaseScheduleFragment refresher;

    public LoadErrorListener(CaseScheduleFragment refresher) {
        this.refresher = refresher;
    }

    @Override
    public void onErrorResponse(AppBaseException e) {
        // Any exception is swallowed, and if one is thrown before the spinner call, the spinner
        // stays on.
        try {
            // A connected active network means the data arrived but could not be parsed, so the
            // parsing message is shown. Otherwise the connection message is shown.
            if (refresher.getConnectivityManager(refresher).getActiveNetworkInfo() != null && refresher.getConnectivityManager(refresher).getActiveNetworkInfo().isAvailable() && refresher.getConnectivityManager(refresher).getActiveNetworkInfo().isConnected()) {
                Toast.makeText(refresher.getContext(refresher), refresher.getContext(refresher).getResources().getString(R.string.gagal_parsing_item), Toast.LENGTH_LONG).show();

            } else {
                Toast.makeText(refresher.getContext(refresher), refresher.getContext(refresher).getString(R.string.error_koneksi), Toast.LENGTH_LONG).show();
            }
            refresher.getSwipeRefresh(refresher).setRefreshing(false);
        } catch (Exception ex) {
        }

    }
}
