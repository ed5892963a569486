/*
 * Loads more items for DelegationFragment as its list scrolls. A load is queued on any scroll
 * callback where the last loaded item is on screen, the adapter does not report its last page, no
 * load is running and at least one page is loaded. It then marks the fragment as loading and posts
 * a DelayedLoadTask 600 ms later.
 */
package unnamed;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;

public class LoadMoreScrollListener22 extends RecyclerView.OnScrollListener {
    public final DelegationFragment fragment;

    public LoadMoreScrollListener22(DelegationFragment delegationFragment) {
        this.fragment = delegationFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = DelegationFragment.getLayoutManager(this.fragment).getChildCount();
        int totalItemCount = DelegationFragment.getLayoutManager(this.fragment).getItemCount();
        int firstVisibleItemPositions = DelegationFragment.getLayoutManager(this.fragment).findFirstVisibleItemPosition();
        // firstVisible >= 0 rules out RecyclerView.NO_POSITION (-1), as on an empty list. Example:
        // 5 visible items from position 15 with 20 items in total gives 20 >= 20, so the end has
        // been reached.
        if (!DelegationFragment.getAdapter(this.fragment).isLastPage()
                && !DelegationFragment.isLoading(this.fragment)
                && visibleItemCount + firstVisibleItemPositions >= totalItemCount
                && firstVisibleItemPositions >= 0
                && totalItemCount >= DelegationFragment.getPageSize(this.fragment)) {
            // The flag is set before posting, so scroll events during the 600 ms wait do not queue
            // a second task.
            DelegationFragment.setLoading(this.fragment, true);
            new Handler().postDelayed(new DelayedLoadTask(this), 600);
        }
    }
}
