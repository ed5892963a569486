/*
 * Error callback for PerkaraPidanaFragment's requests that shows a long toast. It shows the
 * error_koneksi string when there is no active network, or the network is unavailable or not
 * connected. Otherwise it shows the gagal_parsing_total string. Any exception raised while
 * checking or showing is swallowed.
 */
package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

public class ErrorResponseListener implements Listeners.ErrorListener {
    public final PerkaraPidanaFragment fragment;

    public ErrorResponseListener(PerkaraPidanaFragment perkaraPidanaFragment) {
        this.fragment = perkaraPidanaFragment;
    }

    @Override
    public void onErrorResponse(AppBaseException error) {
        try {
            // The null check comes first, so the later isAvailable and isConnected calls only run
            // on a non-null network info. Each condition queries the connectivity manager again.
            if (PerkaraPidanaFragment.getConnectivityManager(this.fragment).getActiveNetworkInfo() == null || !PerkaraPidanaFragment.getConnectivityManager(this.fragment).getActiveNetworkInfo().isAvailable() || !PerkaraPidanaFragment.getConnectivityManager(this.fragment).getActiveNetworkInfo().isConnected()) {
                Toast.makeText(PerkaraPidanaFragment.getHostContext(this.fragment), this.fragment.getString(R.string.error_koneksi), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(PerkaraPidanaFragment.getHostContext(this.fragment), this.fragment.getResources().getString(R.string.gagal_parsing_total), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
        }
    }
}
