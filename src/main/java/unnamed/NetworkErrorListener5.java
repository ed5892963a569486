/*
 * Error callback for a CaseListFragment request. It clears the fragment's loading flag, then shows
 * a long toast whose message depends on whether an active, available and connected network exists.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.melmenex.sippmext.R;

public class NetworkErrorListener5 implements Listeners.ErrorListener {

    public final CaseListFragment fragment;
    public NetworkErrorListener5(CaseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(AppBaseException error) {
        // The flag is cleared before the try, so it is reset even if building the toast throws.
        CaseListFragment.setLoading(fragment, false);
        try {
            Context context;
            String string;
            // With a connected network, the gagal_parsing_item_berikutnya string is shown;
            // otherwise error_koneksi is used. Any exception in this block is swallowed.
            if (CaseListFragment.getConnectivityManager(fragment).getActiveNetworkInfo() != null && CaseListFragment.getConnectivityManager(fragment).getActiveNetworkInfo().isAvailable() && CaseListFragment.getConnectivityManager(fragment).getActiveNetworkInfo().isConnected()) {
                context = CaseListFragment.getContext2(fragment);
                string = fragment.getResources().getString(R.string.gagal_parsing_item_berikutnya);
            } else {
                context = CaseListFragment.getContext2(fragment);
                string = fragment.getString(R.string.error_koneksi);
            }
            Toast.makeText(context, string, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
        }
    }
}
