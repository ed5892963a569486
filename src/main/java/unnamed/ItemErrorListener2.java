/*
 * Error callback for a ControllerHelper. With no active, available and connected network it toasts
 * the connection error; otherwise it toasts the item-parsing failure. Either way it then stops the
 * refresh spinner.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.melmenex.sippmext.R;

public class ItemErrorListener2 implements Listeners.ErrorListener {

    public final ControllerHelper host;

    public ItemErrorListener2(ControllerHelper host) {
        this.host = host;
    }

    @Override
    public void onErrorResponse(AppBaseException exception) {
        try {
            Context targetContext;
            String message;

            // The network info is fetched afresh for each check. A null result short-circuits
            // before isAvailable is called.
            if (ControllerHelper.getConnectivityManager(host).getActiveNetworkInfo() == null || !ControllerHelper.getConnectivityManager(host).getActiveNetworkInfo().isAvailable() || !ControllerHelper.getConnectivityManager(host).getActiveNetworkInfo().isConnected()) {
                targetContext = ControllerHelper.getHostContext(host);
                message = host.getString(R.string.error_koneksi);
            } else {
                targetContext = ControllerHelper.getHostContext(host);
                message = host.getResources().getString(R.string.gagal_parsing_item);
            }

            // Any exception here is swallowed, for example getString on a detached fragment, and
            // the spinner is then left as it was.
            Toast.makeText(targetContext, message, Toast.LENGTH_LONG).show();
            ControllerHelper.getSwipeRefresh(host).setRefreshing(false);
        } catch (Exception ignored) {
        }
    }
}
