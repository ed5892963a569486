package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

public class NetworkErrorCallback2 implements Listeners.ErrorListener {
    public final SearchFormController owner;

    public NetworkErrorCallback2(SearchFormController searchFormController) {
        this.owner = searchFormController;
    }

    @Override
    public void onErrorResponse(AppBaseException networkError) {
        // No active network, or one that is not available or not connected, shows the connection
        // error. Any other failure shows the data-load error.
        if (SearchFormController.connectivityManagerOf(this.owner).getActiveNetworkInfo() == null || !SearchFormController.connectivityManagerOf(this.owner).getActiveNetworkInfo().isAvailable() || !SearchFormController.connectivityManagerOf(this.owner).getActiveNetworkInfo().isConnected()) {
            Toast.makeText(SearchFormController.contextOf(this.owner), SearchFormController.contextOf(this.owner).getString(R.string.error_koneksi), 1).show();
        } else {
            Toast.makeText(SearchFormController.contextOf(this.owner), SearchFormController.contextOf(this.owner).getResources().getString(R.string.gagal_membaca_data_kabkota), 1).show();
        }
        // The refresh spinner is stopped in both cases.
        SearchFormController.refreshLayoutOf(this.owner).setRefreshing(false);
    }
}
