/*
 * Asks SidangFragment for its next page while the list scrolls. Once the last row is in view, no
 * load is running, the adapter has not reached its end and at least one page is listed, it marks
 * the fragment as loading and posts OwnerRefreshRunnable to run after 600 ms.
 */
package unnamed;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;

public class InfiniteScrollListener2 extends RecyclerView.OnScrollListener {

    public final SidangFragment fragment;

    public InfiniteScrollListener2(SidangFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleItemCount = SidangFragment.getLayoutManager(fragment).getChildCount();
        int totalItemCount = SidangFragment.getLayoutManager(fragment).getItemCount();
        int pastVisiblesItems = SidangFragment.getLayoutManager(fragment).findFirstVisibleItemPosition();

        if (!SidangFragment.getAdapter(fragment).isEndReached() && !SidangFragment.isLoadingMore(fragment)) {
            // Example: 5 rows visible from position 15 in a list of 20 gives 20 >= 20, so the
            // bottom has been reached.
            if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                if (pastVisiblesItems >= 0) {
                    // Do pagination.. i.e. fetch new data
                    if (totalItemCount >= SidangFragment.getPageSize(fragment)) {
                        // The flag is set before posting so that further scroll events cannot
                        // queue more loads during the delay.
                        SidangFragment.setLoadingMore(fragment, true);
                        new Handler().postDelayed(new OwnerRefreshRunnable(InfiniteScrollListener2.this),
                                600);
                    }
                }
            }
        }
    }
}
