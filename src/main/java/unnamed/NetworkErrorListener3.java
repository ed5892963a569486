/*
 * Shows a long toast when a request for CaseScheduleFragment fails, choosing the message by
 * connectivity at that moment.
 */
package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

public class NetworkErrorListener3 implements Listeners.ErrorListener {
    public final CaseScheduleFragment fragment;

    public NetworkErrorListener3(CaseScheduleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(AppBaseException e) {
        // With an active network that is available and connected, gagal_parsing_total is shown; if
        // any of the three checks fails, including no active network at all, error_koneksi is
        // shown instead.
        if ( CaseScheduleFragment.getConnectivityManager(fragment).getActiveNetworkInfo() != null && CaseScheduleFragment.getConnectivityManager(fragment).getActiveNetworkInfo().isAvailable() && CaseScheduleFragment.getConnectivityManager(fragment).getActiveNetworkInfo().isConnected() ) {
            Toast.makeText( CaseScheduleFragment.getContext(fragment), CaseScheduleFragment.getContext(fragment).getResources().getString(R.string.gagal_parsing_total), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText( CaseScheduleFragment.getContext(fragment), CaseScheduleFragment.getContext(fragment).getResources().getString(R.string.error_koneksi), Toast.LENGTH_LONG).show();
        }
    }
}
