package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

public class NetworkErrorListener implements Listeners.ErrorListener {

    public final DetailListFragment fragment;

    public NetworkErrorListener(DetailListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(AppBaseException error) {
        // With no active network, or one that is unavailable or disconnected, the fragment shows a
        // connection message and stops the spinner.
        if (DetailListFragment.getConnectivityManager(fragment).getActiveNetworkInfo() == null || !DetailListFragment.getConnectivityManager(fragment).getActiveNetworkInfo().isAvailable() || !DetailListFragment.getConnectivityManager(fragment).getActiveNetworkInfo().isConnected()) {
            Toast.makeText(DetailListFragment.getHostContext(fragment), fragment.getResources().getString(R.string.no_internet_conn), Toast.LENGTH_LONG).show();
            DetailListFragment.getSwipeRefresh(fragment).setRefreshing(false);
            return;
        }
        // Any other error is treated as a parse failure; the spinner keeps running in this case.
        DetailListFragment.setErrorMessage(fragment, fragment.getString(R.string.gagal_parsing));
        Toast.makeText(DetailListFragment.getHostContext(fragment), DetailListFragment.getErrorMessage(fragment), Toast.LENGTH_LONG).show();
    }
}
