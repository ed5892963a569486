/*
 * Loads more rows when a RecyclerView is scrolled near its end. The listener reads counts from the
 * fragment's layout manager. It skips the work while the adapter reports the last page or a load
 * is already in flight. Otherwise it marks the fragment as loading and posts a LoadMoreTask after
 * a short delay.
 */
package unnamed;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;

public class InfiniteScrollListener extends RecyclerView.OnScrollListener {

    public final DivorceListFragment fragment;

    public InfiniteScrollListener(DivorceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // visibleItemCount is the number of laid-out children, and pastVisibleItems is the adapter
        // position of the first visible one.
        int visibleItemCount = DivorceListFragment.getLayoutManager(fragment).getChildCount();
        int totalItemCount = DivorceListFragment.getLayoutManager(fragment).getItemCount();
        int pastVisibleItems =
                DivorceListFragment.getLayoutManager(fragment).findFirstVisibleItemPosition();

        if (DivorceListFragment.getAdapter(fragment).isLastPage()
                || DivorceListFragment.isLoading(fragment))
            return;

        // Load the next page once the end of the list is reached
        if ((visibleItemCount + pastVisibleItems) >= totalItemCount
                && pastVisibleItems >= 0
                && totalItemCount >= DivorceListFragment.getPageSize(fragment)) {
            // Set before posting, so the onScrolled calls that fire during the 600 ms wait return
            // early instead of queuing more tasks.
            DivorceListFragment.setLoading(fragment, true);
            new Handler().postDelayed(
                    new LoadMoreTask(this),
                    600
            );
        }
    }
}
