package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

public class ItemErrorToastListener implements Listeners.ErrorListener {
    public final DelegationFragment this$0;

    public ItemErrorToastListener(DelegationFragment outer) {
        this.this$0 = outer;
    }

    @Override
    public void onErrorResponse(AppBaseException error) {
        DelegationFragment.setLoading(this.this$0, false);
        // Any exception while building the toast is swallowed, including getString on a fragment
        // that is no longer attached.
        try {
            // Offline means no active network, or one that is unavailable or not connected. Any
            // other error is shown as a failure to parse the next items.
            if (DelegationFragment.getConnectivityManager(this.this$0).getActiveNetworkInfo() == null || !DelegationFragment.getConnectivityManager(this.this$0).getActiveNetworkInfo().isAvailable() || !DelegationFragment.getConnectivityManager(this.this$0).getActiveNetworkInfo().isConnected()) {
                Toast.makeText(DelegationFragment.getContext3(this.this$0), this.this$0.getString(R.string.error_koneksi), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(DelegationFragment.getContext3(this.this$0), this.this$0.getResources().getString(R.string.gagal_parsing_item_berikutnya), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
        }
    }
}
