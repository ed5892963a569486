/*
 * Shows a long toast when a LoginFragment request fails, choosing the text from the connectivity
 * state; the error argument itself is not inspected.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.melmenex.sippmext.R;

public class NetworkErrorListener4 implements Listeners.ErrorListener {
    public final LoginFragment fragment;

    public NetworkErrorListener4(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(AppBaseException error) {
        Context context;
        String message;
        // With an active network that is both available and connected, the failure is reported
        // with the parsing-failure message. A missing or disconnected network gives the
        // no-internet message.
        if (LoginFragment.getConnectivityManager(this.fragment).getActiveNetworkInfo() != null && LoginFragment.getConnectivityManager(this.fragment).getActiveNetworkInfo().isAvailable() && LoginFragment.getConnectivityManager(this.fragment).getActiveNetworkInfo().isConnected()) {
            context = this.fragment.getContext();
            message = this.fragment.getString(R.string.gagal_parsing);
        } else {
            context = this.fragment.getContext();
            message = this.fragment.getResources().getString(R.string.no_internet_conn);
        }
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
