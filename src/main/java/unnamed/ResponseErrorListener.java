/*
 * Clears the reloader's loading flag and shows a toast for a failed request. With no active,
 * available and connected network it reports a connection error; otherwise it shows the
 * parsing-failure message for the next items.
 */
package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;
import com.melmenex.sippmext.perkara.view.SidangReloader;

/**
 * Error listener that shows a toast when a request fails.
 */
public class ResponseErrorListener implements Listeners.ErrorListener {

    public final SidangReloader reloader;

    public ResponseErrorListener(SidangReloader reloader) {
        this.reloader = reloader;
    }

    @Override
    public void onErrorResponse(AppBaseException e) {
        // Done before the try, so the flag is reset whatever happens in the network check or the
        // toast.
        SidangReloader.setLoading(reloader, false);
        try {
            if (SidangReloader.getConnectivityManager(reloader).getActiveNetworkInfo() == null || !SidangReloader.getConnectivityManager(reloader).getActiveNetworkInfo().isAvailable() || !SidangReloader.getConnectivityManager(reloader).getActiveNetworkInfo().isConnected()) {
                Toast.makeText(reloader.getApplicationContext(), reloader.getString(R.string.error_koneksi), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(reloader.getApplicationContext(), reloader.getResources().getString(R.string.gagal_parsing_item_berikutnya), Toast.LENGTH_LONG).show();
            }
        } catch (Exception unused) {
        }
    }
}
