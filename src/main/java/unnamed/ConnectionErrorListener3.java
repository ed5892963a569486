package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.melmenex.sippmext.R;

public class ConnectionErrorListener3 implements Listeners.ErrorListener {

    public final ListFragment2 fragment;

    public ConnectionErrorListener3(ListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(AppBaseException error) {
        try {
            final Context context;
            final String message;
            if (ListFragment2.getConnectivityManager(fragment).getActiveNetworkInfo() != null && ListFragment2.getConnectivityManager(fragment).getActiveNetworkInfo().isAvailable() && ListFragment2.getConnectivityManager(fragment).getActiveNetworkInfo().isConnected()) {
                context = ListFragment2.getHostContext(fragment);
                message = fragment.getResources().getString(R.string.gagal_parsing_total);
            } else {
                context = ListFragment2.getHostContext(fragment);
                message = fragment.getString(R.string.error_koneksi);
            }
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
        catch (Exception ignored) {}
    }
}
