/*
 * Handles a failed request for the next items of a CaseScheduleFragment. It clears the loading
 * flag, then shows a long toast chosen by network state.
 */
package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

public class ItemParseErrorListener implements Listeners.ErrorListener {
    public final CaseScheduleFragment refresher;

    public ItemParseErrorListener(CaseScheduleFragment refresher) {
        this.refresher = refresher;
    }

    @Override
    public void onErrorResponse(AppBaseException error) {
        // Cleared before the try block, so the loading flag is reset even if building or showing
        // the toast throws.
        CaseScheduleFragment.setLoading(refresher, false);
        try {
            String errorMsg;
            // A connected active network selects gagal_parsing_item_berikutnya; no network, or one
            // that is unavailable or disconnected, selects error_koneksi.
            if (CaseScheduleFragment.getConnectivityManager(refresher).getActiveNetworkInfo() != null &&
                    CaseScheduleFragment.getConnectivityManager(refresher).getActiveNetworkInfo().isAvailable() &&
                    CaseScheduleFragment.getConnectivityManager(refresher).getActiveNetworkInfo().isConnected()) {
                errorMsg = CaseScheduleFragment.getContext(refresher).getResources().getString(R.string.gagal_parsing_item_berikutnya);
            } else {
                errorMsg = CaseScheduleFragment.getContext(refresher).getString(R.string.error_koneksi);
            }
            Toast.makeText(CaseScheduleFragment.getContext(refresher),
                    errorMsg, Toast.LENGTH_LONG).show();
        } catch (Exception e) {}
    }
}
