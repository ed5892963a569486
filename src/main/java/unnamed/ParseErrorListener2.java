/*
 * Error callback for a PerkaraPidanaFragment request that shows a long toast chosen by
 * connectivity and then stops the pull-to-refresh indicator.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.melmenex.sippmext.R;

public class ParseErrorListener2 implements Listeners.ErrorListener {
    public final PerkaraPidanaFragment fragment;

    public ParseErrorListener2(PerkaraPidanaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(AppBaseException error) {
        try {
            final Context context;
            final String message;
            // If the active network exists and is available and connected, the
            // item-parsing-failure string is shown. A null or disconnected network gives the
            // connection-error string instead.
            if (PerkaraPidanaFragment.getConnectivityManager(fragment).getActiveNetworkInfo() != null
                    && PerkaraPidanaFragment.getConnectivityManager(fragment).getActiveNetworkInfo().isAvailable()
                    && PerkaraPidanaFragment.getConnectivityManager(fragment).getActiveNetworkInfo().isConnected()) {
                context = PerkaraPidanaFragment.getHostContext(fragment);
                message = fragment.getResources().getString(R.string.gagal_parsing_item);
            } else {
                context = PerkaraPidanaFragment.getHostContext(fragment);
                message = fragment.getString(R.string.error_koneksi);
            }
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();

            // This call is inside the try, after the toast, so an exception raised earlier leaves
            // the indicator running.
            PerkaraPidanaFragment.getSwipeRefresh(fragment).setRefreshing(false);
        }
        catch (Exception ignored) {}
    }
}
