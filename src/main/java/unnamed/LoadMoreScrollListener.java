/*
 * Watches a RecyclerView as it scrolls. When the last row comes into view and no fetch is flagged,
 * it marks the SidangFragment as loading more and posts a LoadMoreRunnable after 600 ms.
 */
package unnamed;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;

public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final SidangFragment fragment;

    public LoadMoreScrollListener(SidangFragment networkFragment) {
        super();
        this.fragment = networkFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int countItems = SidangFragment.getLayoutManager(this.fragment).getChildCount();
        int countTotalItems = SidangFragment.getLayoutManager(this.fragment).getItemCount();
        int findFirstVisibleItemPosition = SidangFragment.getLayoutManager(this.fragment).findFirstVisibleItemPosition();
        boolean loading = SidangFragment.getAdapter(this.fragment).isLoadingMore();
        boolean isLoadingMore = SidangFragment.isLoadingMore(this.fragment);
        // Returns while a fetch is flagged on the adapter or the fragment, or while rows are still
        // below the viewport; with 5 visible rows, the first at 15 and 21 in total, 20 < 21, so
        // nothing loads yet.
        if (loading || isLoadingMore ||
                (countItems + findFirstVisibleItemPosition < countTotalItems)) {
            return;
        }
        // A negative first position means no row is laid out; a total below the fragment's minimum
        // also skips loading.
        if (findFirstVisibleItemPosition < 0 || countTotalItems < SidangFragment.getMinItemCount(this.fragment)) {
            return;
        }
        // End has been reached
        SidangFragment.setLoadingMore(this.fragment, true);
        // new Handler() binds to the calling thread's looper, so the runnable later runs on that
        // thread.
        new Handler().postDelayed(new LoadMoreRunnable(this), 600L);
    }
}
