/*
 * Reports a failed case-list request to the user on a CaseListFragment2 screen, then stops its
 * swipe-refresh spinner.
 */
package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

public class ConnectionErrorCallback implements Listeners.ErrorListener {

    public final CaseListFragment2 fragment;

    public ConnectionErrorCallback(CaseListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(AppBaseException error) {
        try{
            String msg;
            // The choice of message depends on the current network state: one string when a
            // network is active, available and connected, another otherwise.
            if(CaseListFragment2.getConnectivityManager(fragment).getActiveNetworkInfo()!=null && CaseListFragment2.getConnectivityManager(fragment).getActiveNetworkInfo().isAvailable() && CaseListFragment2.getConnectivityManager(fragment).getActiveNetworkInfo().isConnected()) {
                msg = fragment.getResources().getString(R.string.gagal_parsing_item);
                Toast.makeText(CaseListFragment2.getContext(fragment), msg, Toast.LENGTH_LONG).show();
            } else{
                msg = fragment.getString(R.string.error_koneksi);
                Toast.makeText(CaseListFragment2.getContext(fragment), msg, Toast.LENGTH_LONG).show();
            }
            CaseListFragment2.getSwipeRefresh(fragment).setRefreshing(false);

        } catch (Exception e){
            return;
        }
    }
}
