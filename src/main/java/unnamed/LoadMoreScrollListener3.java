/*
 * Queues the next page for CaseScheduleFragment's list as it scrolls. On each scroll callback it
 * checks that the last loaded row is visible, that the adapter's isEndReached is false, that no
 * load is in progress and that at least a page of items exists. It then sets the loading flag and
 * posts a DelayedRefreshTask 600 ms later.
 */
package unnamed;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;

public class LoadMoreScrollListener3 extends RecyclerView.OnScrollListener {
    public final CaseScheduleFragment fragment;

    public LoadMoreScrollListener3(CaseScheduleFragment caseScheduleFragment) {
        this.fragment = caseScheduleFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = CaseScheduleFragment.getLayoutManager(this.fragment).getChildCount();
        int totalItemCount = CaseScheduleFragment.getLayoutManager(this.fragment).getItemCount();
        int firstVisibleItemPositions = CaseScheduleFragment.getLayoutManager(this.fragment).findFirstVisibleItemPosition();
        // Example: 10 visible rows from position 10 with 20 items in total gives 10 + 10 >= 20. A
        // first position of -1 (no visible item) never triggers.
        if (!CaseScheduleFragment.getAdapter(this.fragment).isEndReached()
                && !CaseScheduleFragment.isLoading(this.fragment)
                && visibleItemCount + firstVisibleItemPositions >= totalItemCount
                && firstVisibleItemPositions >= 0
                && totalItemCount >= CaseScheduleFragment.getPageSize(this.fragment)) {
            // The loading flag blocks repeat triggers from the many scroll callbacks that arrive
            // before the delayed task runs.
            CaseScheduleFragment.setLoading(this.fragment, true);
            new Handler().postDelayed(new DelayedRefreshTask(this), 600);
        }
    }
}
