/*
 * Infinite-scroll trigger for the network screen. On each scroll it reads counts from the host's
 * layout manager and, once the end of the list is in view and neither the adapter nor the API is
 * loading, it marks the API as loading and posts ReloadRunnable4 after 600 ms. Nothing is
 * requested until at least one full page of items is loaded.
 */
package unnamed;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;

import com.melmenex.sippmext.feature.service.info.network.NetworkActivity;

public class LoadMoreScrollListener2 extends RecyclerView.OnScrollListener {

    public final NetworkActivity host;

    public LoadMoreScrollListener2(NetworkActivity fragment) {
        host = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = NetworkActivity.getLayoutManager(host).getChildCount();
        int totalItemCount = NetworkActivity.getLayoutManager(host).getItemCount();
        // With 5 children visible from position 15 and 20 items, 5 + 15 >= 20 passes the end test;
        // a position of -1 (none found) fails the next check.
        int firstVisibleItemPosition = NetworkActivity.getLayoutManager(host).findFirstVisibleItemPosition();
        // Load the next page once the end of a full page has been scrolled into view
        if (!NetworkActivity.getAdapter(host).isLoading() && !NetworkActivity.isApiLoading(host)
                && visibleItemCount+firstVisibleItemPosition>=totalItemCount
                && firstVisibleItemPosition>=0
                && totalItemCount >= NetworkActivity.getPageSize(host)) {
            // The flag is set before the delay, so scroll events during the 600 ms wait cannot
            // queue more reloads.
            NetworkActivity.setApiLoading(host, true);
            // new Handler() binds to the calling thread's looper, which is the main thread for
            // scroll callbacks.
            Handler handler = new Handler();
            handler.postDelayed(new ReloadRunnable4(this), 600);
        }
    }
}
