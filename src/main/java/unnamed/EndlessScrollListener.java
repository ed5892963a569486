/*
 * On each scroll, reads the fragment's layout manager counts and, when the last visible row
 * reaches the end, sets the fragment's loading flag and posts ReloadRunnable3 after 600 ms.
 */
package unnamed;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;

public class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public final PerkaraPidanaFragment fragment;
    public EndlessScrollListener(PerkaraPidanaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
        super.onScrollStateChanged(recyclerView, scrollState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleItemCount = PerkaraPidanaFragment.getLayoutManager(fragment).getChildCount();
        int totalItemCount = PerkaraPidanaFragment.getLayoutManager(fragment).getItemCount();
        int firstVisibleItemPosition = PerkaraPidanaFragment.getLayoutManager(fragment).findFirstVisibleItemPosition();

        if (!PerkaraPidanaFragment.getAdapter(fragment).isLoadingDone() && !PerkaraPidanaFragment.isLoadingMore(fragment)) {
            // Example: 5 visible rows starting at position 15 with 20 items gives 20 >= 20, so a
            // load starts if the page size is at most 20; a first position of -1 (no rows laid
            // out) never triggers one.
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount >= PerkaraPidanaFragment.getPageSize(fragment)) {
                // Set before posting so further scroll events during the 600 ms wait don't queue a
                // second load.
                PerkaraPidanaFragment.setLoadingMore(fragment, true);
                new Handler().postDelayed(new ReloadRunnable3(this), 600);

            }
        }

    }
}
