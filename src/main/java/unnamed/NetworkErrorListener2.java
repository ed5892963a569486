/*
 * Error callback for loading more cases in a PerkaraPidanaFragment. It turns off the fragment's
 * loading-more flag through its static setter, then shows a long toast that tells a next-item
 * parse failure apart from a lost connection.
 */
package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

public class NetworkErrorListener2 implements Listeners.ErrorListener {
    public final PerkaraPidanaFragment perkaraPidanaFragment;

    public NetworkErrorListener2(PerkaraPidanaFragment perkaraPidanaFragment) {
        this.perkaraPidanaFragment = perkaraPidanaFragment;
    }

    @Override
    public void onErrorResponse(AppBaseException error) {
        // Reset first and outside the try, so the flag is cleared even if the toast code throws.
        PerkaraPidanaFragment.setLoadingMore(perkaraPidanaFragment, false);
        try {
            // Null network info, or one that is unavailable or not connected, selects the
            // connection-error text. Anything thrown in this block is caught and ignored.
            if(PerkaraPidanaFragment.getConnectivityManager(perkaraPidanaFragment).getActiveNetworkInfo()!=null &&
                    PerkaraPidanaFragment.getConnectivityManager(perkaraPidanaFragment).getActiveNetworkInfo().isAvailable() &&
                    PerkaraPidanaFragment.getConnectivityManager(perkaraPidanaFragment).getActiveNetworkInfo().isConnected()){
                Toast.makeText(PerkaraPidanaFragment.getHostContext(perkaraPidanaFragment), perkaraPidanaFragment.getResources().getString(R.string.gagal_parsing_item_berikutnya),Toast.LENGTH_LONG).show();
            }else{
                Toast.makeText(PerkaraPidanaFragment.getHostContext(perkaraPidanaFragment) ,perkaraPidanaFragment.getString(R.string.error_koneksi), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e){

        }
    }
}
