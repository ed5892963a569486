/*
 * Shows a toast after a failed item load on a CaseListFragment screen and stops its refresh
 * spinner.
 */
package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

public class ItemLoadErrorCallback implements Listeners.ErrorListener {

    public final CaseListFragment fragment;

    public ItemLoadErrorCallback(CaseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(AppBaseException error) {
        try{
            String msg;
            // A network that is active, available and connected selects the first message; no
            // network or a disconnected one selects the second.
            if(CaseListFragment.getConnectivityManager(fragment).getActiveNetworkInfo()!=null && CaseListFragment.getConnectivityManager(fragment).getActiveNetworkInfo().isAvailable() && CaseListFragment.getConnectivityManager(fragment).getActiveNetworkInfo().isConnected()) {
                msg = fragment.getResources().getString(R.string.gagal_parsing_item);
                Toast.makeText(CaseListFragment.getContext2(fragment), msg, Toast.LENGTH_LONG).show();
            } else{
                msg = fragment.getString(R.string.error_koneksi);
                Toast.makeText(CaseListFragment.getContext2(fragment), msg, Toast.LENGTH_LONG).show();
            }
            CaseListFragment.getSwipeRefresh(fragment).setRefreshing(false);

        } catch (Exception e){
            return;
        }
    }
}
