/*
 * Error callback for NetworkActivity's refresh request. The error itself is never inspected, so
 * every failure gets the same connection text.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.melmenex.sippmext.R;
import com.melmenex.sippmext.feature.service.info.network.NetworkActivity;

/**
 * Handles a failed refresh by toasting a connection error and clearing both loading indicators.
 */
public class RefreshListErrorListener implements Listeners.ErrorListener {
    public final NetworkActivity fragment;
    public RefreshListErrorListener(NetworkActivity fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onErrorResponse(AppBaseException error) {
        NetworkActivity.setApiLoading(fragment, false);
        Toast.makeText(fragment.getApplicationContext(), fragment.getString(R.string.error_koneksi), Toast.LENGTH_LONG).show();
        // INVISIBLE keeps the loading view's layout space, unlike GONE.
        NetworkActivity.getProgressBar(fragment).setVisibility(View.INVISIBLE);
        // Without this call the pull-to-refresh spinner would keep turning after the failure.
        fragment.swipeRefreshLayout.setRefreshing(false);
    }
}
