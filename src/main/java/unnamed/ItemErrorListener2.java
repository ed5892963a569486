package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.melmenex.sippmext.R;

public class ItemErrorListener2 implements Listeners.ErrorListener {

    public final ItemListFragment host;

    public ItemErrorListener2(ItemListFragment host) {
        this.host = host;
    }

    @Override
    public void onErrorResponse(AppBaseException exception) {
        try {
            Context targetContext;
            String message;

            // The connection checks decide which message is shown; in both branches the spinner is
            // stopped afterwards.
            if (ItemListFragment.getConnectivityManager(host).getActiveNetworkInfo() == null || !ItemListFragment.getConnectivityManager(host).getActiveNetworkInfo().isAvailable() || !ItemListFragment.getConnectivityManager(host).getActiveNetworkInfo().isConnected()) {
                targetContext = ItemListFragment.getHostContext(host);
                message = host.getString(R.string.error_koneksi);
            } else {
                targetContext = ItemListFragment.getHostContext(host);
                message = host.getResources().getString(R.string.gagal_parsing_item);
            }

            Toast.makeText(targetContext, message, Toast.LENGTH_LONG).show();
            ItemListFragment.getSwipeRefresh(host).setRefreshing(false);
        } catch (Exception ignored) {
        }
    }
}
