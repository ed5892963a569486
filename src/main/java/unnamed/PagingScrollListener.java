/*
 * Scroll listener on CaseListFragment's list that triggers the next page load near the end of the
 * list. After each scroll it checks the layout manager's counts and the fragment's state, marks
 * the fragment as loading and posts an UpdateRunnable after 600 ms.
 */
package unnamed;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;

public class PagingScrollListener extends RecyclerView.OnScrollListener {
    public final CaseListFragment caseListFragment;

    public PagingScrollListener(CaseListFragment caseListFragment) {
        this.caseListFragment = caseListFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = CaseListFragment.getLayoutManager(caseListFragment).getChildCount();
        int totalItemCount = CaseListFragment.getLayoutManager(caseListFragment).getItemCount();
        int firstVisibleItem = CaseListFragment.getLayoutManager(caseListFragment).findFirstVisibleItemPosition();
        // A load needs all of these: the adapter is not done, no load is running, the last visible
        // row reaches the total, the list has items, and at least one full page is present. For
        // example, 5 visible, first 15 and total 20 give 20 >= 20, which triggers when the page
        // size is at most 20.
        if (!CaseListFragment.getAdapter(caseListFragment).isLoadingDone() && !CaseListFragment.isLoading(caseListFragment) && (visibleItemCount + firstVisibleItem) >= totalItemCount && firstVisibleItem >= 0 && totalItemCount >= CaseListFragment.getPageSize(caseListFragment)) {
            // Set before posting, so scroll callbacks during the 600 ms delay do not post
            // duplicate loads.
            CaseListFragment.setLoading(caseListFragment, true);
            // The handler binds to the calling thread's looper, which is the UI thread for scroll
            // callbacks.
            final Handler handler = new Handler();
            handler.postDelayed(new UpdateRunnable(this), 600);
        }
    }
}
