/*
 * Triggers paging for RelasListFragment's list as it is scrolled. Each scroll callback checks that
 * the last loaded item is visible, that the adapter's isLoadingDone is false, that no load is
 * running and that the item count has reached the page size. If so, it sets the fragment's loading
 * flag and posts a DelayedSyncTask after 600 ms.
 */
package unnamed;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;

public class LoadMoreScrollListener32 extends RecyclerView.OnScrollListener {
    public final RelasListFragment fragment;

    public LoadMoreScrollListener32(RelasListFragment relasListFragment) {
        this.fragment = relasListFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = RelasListFragment.getLayoutManager(this.fragment).getChildCount();
        int totalItemCount = RelasListFragment.getLayoutManager(this.fragment).getItemCount();
        int firstVisibleItemPositions = RelasListFragment.getLayoutManager(this.fragment).findFirstVisibleItemPosition();
        // When the end check sums visible and first positions, 4 visible rows starting at position
        // 16 of 20 trigger a load; firstVisible >= 0 excludes an empty list's -1.
        if (!RelasListFragment.getAdapter(this.fragment).isLoadingDone()
                && !RelasListFragment.isLoading(this.fragment)
                && visibleItemCount + firstVisibleItemPositions >= totalItemCount
                && firstVisibleItemPositions >= 0
                && totalItemCount >= RelasListFragment.getPageSize(this.fragment)) {
            // The flag is set first so that further scrolling during the 600 ms delay cannot post
            // another task.
            RelasListFragment.setLoading(this.fragment, true);
            new Handler().postDelayed(new DelayedSyncTask(this), 600);
        }
    }
}
