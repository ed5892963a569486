/*
 * Error callback that shows a long toast on the host's context. It shows a parse-failure message
 * when the active network is available and connected, and a connection-error message otherwise.
 */
package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

// Error Respon dari request
public class ConnectionErrorListener implements Listeners.ErrorListener {
    public final ConnectionHost connectionHost;

    public ConnectionErrorListener(ConnectionHost instance) {
        this.connectionHost = instance;
    }

    @Override
    public void onErrorResponse(AppBaseException error) {
        // getActiveNetworkInfo is queried again for each test, and a null result, meaning no
        // active network, falls to the connection-error branch. The error argument is never
        // inspected.
        if(ConnectionHost.getConnectivityManager(connectionHost).getActiveNetworkInfo()!=null &&
                ConnectionHost.getConnectivityManager(connectionHost).getActiveNetworkInfo().isAvailable() &&
                ConnectionHost.getConnectivityManager(connectionHost).getActiveNetworkInfo().isConnected()){
            Toast.makeText(ConnectionHost.getContext(connectionHost), ConnectionHost.getContext(connectionHost).getResources().getString(R.string.gagal_parsing_total),Toast.LENGTH_LONG).show();
        }else{
            Toast.makeText(ConnectionHost.getContext(connectionHost) ,ConnectionHost.getContext(connectionHost).getResources().getString(R.string.error_koneksi), Toast.LENGTH_LONG).show();
        }
    }

}
