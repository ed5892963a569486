/*
 * On a failed request, shows the gagal_parsing_total message if an active network exists and is
 * available and connected, and otherwise the error_koneksi message. Any exception thrown while
 * checking the network or showing the toast is swallowed, and no toast appears.
 */
package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;
import com.melmenex.sippmext.feature.service.info.network.NetworkActivity;

/*
 * Memeriksa status koneksi internet saat terjadi error
 */
public class NetworkErrorListener7 implements Listeners.ErrorListener {

    public final NetworkActivity activity;

    public NetworkErrorListener7(NetworkActivity activity) {
        this.activity = activity;
    }

    /**
     * Callback method invoked when the request has failed.
     */
    @Override
    public void onErrorResponse(AppBaseException error) {
        try {
            if (NetworkActivity.getConnectivityManager(activity).getActiveNetworkInfo() != null
                    && NetworkActivity.getConnectivityManager(activity).getActiveNetworkInfo().isAvailable()
                    && NetworkActivity.getConnectivityManager(activity).getActiveNetworkInfo().isConnected()) {
                Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.gagal_parsing_total), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.error_koneksi), Toast.LENGTH_LONG).show();
            }
        } catch (Exception ignore) {
        }
    }
}
