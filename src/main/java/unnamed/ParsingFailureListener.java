/*
 * Error listener for ControllerHelper requests that shows a long Toast. It shows a parsing-failure
 * text when an active network is available and connected, and a connection-error text otherwise.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.melmenex.sippmext.R;

public class ParsingFailureListener implements Listeners.ErrorListener {
    public final ControllerHelper controllerHelper;

    public ParsingFailureListener(ControllerHelper controllerHelper) {
        this.controllerHelper = controllerHelper;
    }

    @Override
    public void onErrorResponse(AppBaseException e) {
        Context context;
        String message;
        // Checking null first keeps isAvailable and isConnected from being called without a
        // network. Each test fetches the network info again.
        if (ControllerHelper.getConnectivityManager(controllerHelper).getActiveNetworkInfo() != null && ControllerHelper.getConnectivityManager(controllerHelper).getActiveNetworkInfo().isAvailable() && ControllerHelper.getConnectivityManager(controllerHelper).getActiveNetworkInfo().isConnected()) {
            context = ControllerHelper.getHostContext(controllerHelper);
            message = ControllerHelper.getHostContext(controllerHelper).getResources().getString(R.string.gagal_parsing_total);
        } else {
            context = ControllerHelper.getHostContext(controllerHelper);
            message = ControllerHelper.getHostContext(controllerHelper).getString(R.string.error_koneksi);
        }
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
