/*
 * Chooses the toast from the network state at the time of failure: with a connected active network
 * the failure is reported as parsing, otherwise as the connection. The refresh spinner then stops.
 */
package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

/**
 * First-page error of ApiRequestFactory (the hearings of one case): a connection or parsing
 * message, and the refresh stops.
 */
public class PagedLoadErrorListener implements Listeners.ErrorListener {
    public final ApiRequestFactory fragment;

    public PagedLoadErrorListener(ApiRequestFactory fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(AppBaseException error) {
        // Any exception is swallowed, such as getString on a fragment that is no longer attached,
        // and the spinner is then left as it was.
        try {
            if (ApiRequestFactory.getConnectivityManager(fragment).getActiveNetworkInfo() != null &&
                    ApiRequestFactory.getConnectivityManager(fragment).getActiveNetworkInfo().isConnected()) {
                Toast.makeText(ApiRequestFactory.getContext(fragment), fragment.getString(R.string.gagal_parsing_item), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(ApiRequestFactory.getContext(fragment), fragment.getString(R.string.error_koneksi), Toast.LENGTH_LONG).show();
            }
            ApiRequestFactory.getRefreshLayout(fragment).setRefreshing(false);
        } catch (Exception ignored) {
        }
    }
}
