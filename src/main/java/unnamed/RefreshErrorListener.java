package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

public class RefreshErrorListener implements Listeners.ErrorListener {
    public final PutusanDetailFragment fragment;

    public RefreshErrorListener(PutusanDetailFragment outer) {
        this.fragment = outer;
    }

    @Override
    public void onErrorResponse(AppBaseException error) {
        // Both branches stop the swipe-refresh spinner. The online branch stores the
        // parse-failure text as the error message and toasts that stored value. Without a catch
        // here, exceptions from getString propagate.
        if (PutusanDetailFragment.getConnectivityManager(this.fragment).getActiveNetworkInfo() == null || !PutusanDetailFragment.getConnectivityManager(this.fragment).getActiveNetworkInfo().isAvailable() || !PutusanDetailFragment.getConnectivityManager(this.fragment).getActiveNetworkInfo().isConnected()) {
            Toast.makeText(PutusanDetailFragment.getAppContext(this.fragment), this.fragment.getResources().getString(R.string.no_internet_conn), Toast.LENGTH_LONG).show();
            PutusanDetailFragment.getSwipeRefresh(this.fragment).setRefreshing(false);
            return;
        }
        PutusanDetailFragment.setErrorMessage(this.fragment, this.fragment.getString(R.string.gagal_parsing));
        Toast.makeText(PutusanDetailFragment.getAppContext(this.fragment), PutusanDetailFragment.getErrorMessage(this.fragment), Toast.LENGTH_LONG).show();
        PutusanDetailFragment.getSwipeRefresh(this.fragment).setRefreshing(false);
    }
}
