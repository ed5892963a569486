package unnamed;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;

/**
 * Scroll pager of the user's own cases: at the end of the list it asks for the next page after
 * 600 ms, unless the list is filtered or a page is already asked for.
 */
public class CaseListScrollListener extends RecyclerView.OnScrollListener {
    public final CaseListFragment2 fragment;

    public CaseListScrollListener(CaseListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = CaseListFragment2.getLayoutManager(fragment).getChildCount();
        int totalItemCount = CaseListFragment2.getLayoutManager(fragment).getItemCount();
        int pastVisibleItems = CaseListFragment2.getLayoutManager(fragment).findFirstVisibleItemPosition();
        if (CaseListFragment2.getAdapter(fragment).isFinished() || CaseListFragment2.isLoading(fragment)) {
            return;
        }
        // A pastVisibleItems of -1 means there is no visible row. A list shorter than one page is
        // never paged further.
        if (visibleItemCount + pastVisibleItems >= totalItemCount && pastVisibleItems >= 0
                && totalItemCount >= CaseListFragment2.getPageSize(fragment)) {
            // Set before posting, so scroll events in the next 600 ms post nothing more.
            CaseListFragment2.setLoading(fragment, true);
            // The Handler uses the looper of the thread that calls onScrolled.
            new Handler().postDelayed(() -> CaseListFragment2.startLoadNextItems(fragment), 600);
        }
    }
}
