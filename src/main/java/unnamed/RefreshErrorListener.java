package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

public class RefreshErrorListener implements Listeners.ErrorListener {
    public final PutusanDetailFragment this$0;

    public RefreshErrorListener(PutusanDetailFragment outer) {
        this.this$0 = outer;
    }

    @Override
    public void onErrorResponse(AppBaseException error) {
        // Both branches stop the swipe-refresh spinner. The online branch stores the
        // parse-failure text as the search keyword and toasts that stored value. Without a catch
        // here, exceptions from getString propagate.
        if (PutusanDetailFragment.getConnectivityManager(this.this$0).getActiveNetworkInfo() == null || !PutusanDetailFragment.getConnectivityManager(this.this$0).getActiveNetworkInfo().isAvailable() || !PutusanDetailFragment.getConnectivityManager(this.this$0).getActiveNetworkInfo().isConnected()) {
            Toast.makeText(PutusanDetailFragment.getAppContext(this.this$0), this.this$0.getResources().getString(R.string.no_internet_conn), Toast.LENGTH_LONG).show();
            PutusanDetailFragment.getSwipeRefresh(this.this$0).setRefreshing(false);
            return;
        }
        PutusanDetailFragment.setSearchKeyword(this.this$0, this.this$0.getString(R.string.gagal_parsing));
        Toast.makeText(PutusanDetailFragment.getAppContext(this.this$0), PutusanDetailFragment.getSearchKeyword(this.this$0), Toast.LENGTH_LONG).show();
        PutusanDetailFragment.getSwipeRefresh(this.this$0).setRefreshing(false);
    }
}
