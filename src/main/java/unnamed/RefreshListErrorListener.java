package unnamed;

import android.view.View;
import android.widget.Toast;

import com.melmenex.sippmext.R;
import com.melmenex.sippmext.ui.lists.feed.overview.RefreshListActivity;

/**
 * Handles a failed refresh by toasting a connection error and clearing both loading indicators.
 */
public class RefreshListErrorListener implements Listeners.ErrorListener {
    public final RefreshListActivity fragment;
    public RefreshListErrorListener(RefreshListActivity fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onErrorResponse(AppBaseException error) {
        Toast.makeText(fragment.getApplicationContext(), fragment.getString(R.string.error_koneksi), Toast.LENGTH_LONG).show();
        // INVISIBLE keeps the loading view's layout space, unlike GONE.
        RefreshListActivity.getLoadingView(fragment).setVisibility(View.INVISIBLE);
        fragment.swipeRefreshLayout.setRefreshing(false);
    }
}
