/*
 * Error callback for ApiRequestFactory's paged hearing list. Loading is switched off first, then a
 * toast reports either a parsing failure or a lost connection.
 */
package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

/**
 * Next-page error of ApiRequestFactory (the hearings of one case).
 */
public class PagedListErrorListener implements Listeners.ErrorListener {
    public final ApiRequestFactory fragment;

    public PagedListErrorListener(ApiRequestFactory fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(AppBaseException error) {
        ApiRequestFactory.setLoading(fragment, false);
        try {
            // Only isConnected is tested here, not isAvailable. A null active network info counts
            // as no connection and picks the connection text.
            if (ApiRequestFactory.getConnectivityManager(fragment).getActiveNetworkInfo() != null &&
                    ApiRequestFactory.getConnectivityManager(fragment).getActiveNetworkInfo().isConnected()) {
                Toast.makeText(ApiRequestFactory.getContext(fragment), fragment.getString(R.string.gagal_parsing_item_berikutnya), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(ApiRequestFactory.getContext(fragment), fragment.getString(R.string.error_koneksi), Toast.LENGTH_LONG).show();
            }
        } catch (Exception ignored) {
        }
    }
}
