/*
 * Scroll listener that starts loading the next page for a list driven by an ApiRequestFactory. It
 * sets the loading flag and posts an OwnerUpdateTask after 600 ms when all of these hold: the end
 * of the list is visible, no refresh or load is running, and the list holds at least one page.
 */
package unnamed;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;

public class InfiniteScrollListener3 extends RecyclerView.OnScrollListener {

    public final ApiRequestFactory factory;
    public InfiniteScrollListener3(ApiRequestFactory factory) {
        this.factory = factory;
    }

    @Override
    public void onScrollStateChanged(RecyclerView view, int newState) {
        super.onScrollStateChanged(view, newState);
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        super.onScrolled(view, dx, dy);
        int childCount = ApiRequestFactory.getLayoutManager(factory).getChildCount();
        int itemCount = ApiRequestFactory.getLayoutManager(factory).getItemCount();
        int firstVisible = ApiRequestFactory.getLayoutManager(factory).findFirstVisibleItemPosition();
        // Load the next page once the end of the list is reached
        if (!ApiRequestFactory.getRefreshLayout(factory).isRefreshing() && !ApiRequestFactory.isLoading(factory) && childCount + firstVisible >= itemCount && firstVisible >= 0 && itemCount >= ApiRequestFactory.getPageSize(factory)) {
            // The flag is set before posting, so scroll callbacks during the delay do not post
            // another task.
            ApiRequestFactory.setLoading(factory, true);
            new Handler().postDelayed(new OwnerUpdateTask(this), 600L);
        }
    }
}
