/*
 * Triggers the next page of a SidangReloader while scrolling. It fires when the last item is
 * visible, no refresh or load is running, and the list holds at least one page. It sets the
 * loading flag before posting a ReloadRunnable 600 ms later, so scroll events that follow do not
 * queue duplicates.
 */
package unnamed;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;

import com.melmenex.sippmext.perkara.view.SidangReloader;

public class PaginationScrollListener extends RecyclerView.OnScrollListener {
    public final SidangReloader reloader;

    public PaginationScrollListener(SidangReloader reloader) {
        this.reloader = reloader;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleItemCount = SidangReloader.getLayoutManager(reloader).getChildCount();
        int totalItemCount = SidangReloader.getLayoutManager(reloader).getItemCount();
        int firstVisibleItemPosition = SidangReloader.getLayoutManager(reloader).findFirstVisibleItemPosition();

        if (!SidangReloader.getSwipeRefresh(reloader).isRefreshing() && !SidangReloader.isLoading(reloader)) {
            // For example, with 10 items and 4 children visible from position 6, 4 + 6 = 10
            // reaches the total, and with pageSize 10 the check passes; a list of 7 items never
            // pages.
            if (((visibleItemCount + firstVisibleItemPosition) >= totalItemCount)
                    && firstVisibleItemPosition >= 0
                    && totalItemCount >= SidangReloader.getPageSize(reloader)) {
                SidangReloader.setLoading(reloader, true);
                new Handler().postDelayed(new ReloadRunnable(this), 600);
            }
        }
    }
}
