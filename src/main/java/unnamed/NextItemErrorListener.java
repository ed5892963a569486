package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

public class NextItemErrorListener implements Listeners.ErrorListener {
    public final RelasListFragment this$0;

    public NextItemErrorListener(RelasListFragment outer) {
        this.this$0 = outer;
    }

    @Override
    public void onErrorResponse(AppBaseException error) {
        RelasListFragment.setLoading(this.this$0, false);
        // Any exception while building the toast is swallowed, including getString on a fragment
        // that is no longer attached.
        try {
            // Offline means no active network, or one that is unavailable or not connected. Other
            // errors are shown as a failure to parse the next items.
            if (RelasListFragment.getConnectivityManager(this.this$0).getActiveNetworkInfo() == null || !RelasListFragment.getConnectivityManager(this.this$0).getActiveNetworkInfo().isAvailable() || !RelasListFragment.getConnectivityManager(this.this$0).getActiveNetworkInfo().isConnected()) {
                Toast.makeText(RelasListFragment.getContext(this.this$0), this.this$0.getString(R.string.error_koneksi), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(RelasListFragment.getContext(this.this$0), this.this$0.getResources().getString(R.string.gagal_parsing_item_berikutnya), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
        }
    }
}
