/*
 * Shows a long toast on a DelegationFragment when loading a total fails. The message depends on
 * the network state, and no refresh state is changed.
 */
package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

public class TotalErrorListener2 implements Listeners.ErrorListener {

    public final DelegationFragment listPresenter;

    public TotalErrorListener2(DelegationFragment listPresenter) {
        this.listPresenter = listPresenter;
    }

    @Override
    public void onErrorResponse(AppBaseException e) {
        // Nothing here catches exceptions, so any failure in these calls reaches the caller. With
        // a connected active network the failure is shown as a parsing error for the total, and
        // otherwise as a connection error.
        if (listPresenter.getConnectivityManager(listPresenter).getActiveNetworkInfo() != null && listPresenter.getConnectivityManager(listPresenter).getActiveNetworkInfo().isAvailable() && listPresenter.getConnectivityManager(listPresenter).getActiveNetworkInfo().isConnected()) {
            Toast.makeText(listPresenter.getContext3(listPresenter), listPresenter.getContext3(listPresenter).getResources().getString(R.string.gagal_parsing_total), Toast.LENGTH_LONG).show();

        } else {
            Toast.makeText(listPresenter.getContext3(listPresenter), listPresenter.getContext3(listPresenter).getString(R.string.error_koneksi), Toast.LENGTH_LONG).show();
        }
    }
}
