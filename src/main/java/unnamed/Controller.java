/*
 * Watches a RecyclerView's scrolling through a shared ControllerHelper. When the end of the list
 * comes into view, it marks the helper as loading and posts a ControllerRunnable that runs 600 ms
 * later.
 */
package unnamed;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;

/**
 * Listener scroll yang memuat data berikutnya saat daftar digulir hingga akhir.
 * */
public class Controller extends RecyclerView.OnScrollListener {
    public final ControllerHelper helper;

    public Controller(ControllerHelper helper) {
        this.helper = helper;
    }

    /**
     * Hanya meneruskan ke implementasi induk.
     * */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    /**
     * Memuat lebih banyak item saat akhir daftar tercapai.
     * */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = ControllerHelper.getLayoutManager(this.helper).getChildCount();
        int totalItemCount = ControllerHelper.getLayoutManager(this.helper).getItemCount();
        int firstVisibleItem = ControllerHelper.getLayoutManager(this.helper).findFirstVisibleItemPosition();
        // The load fires only if paging is not done, no load is running, the last visible position
        // reaches the item count, a first position exists, and a full page is present. For
        // example, first 15 plus 5 visible gives 20, which is at least 20 total.
        if(!ControllerHelper.getLoadState(this.helper).isLoadingDone() && !ControllerHelper.isLoading(this.helper) &&
                visibleItemCount + firstVisibleItem >= totalItemCount && firstVisibleItem >= 0 &&
                totalItemCount >= ControllerHelper.getPageSize(this.helper)) {

            // Setting the flag before posting stops later scroll events within the 600 ms delay
            // from queuing a second runnable.
            ControllerHelper.setLoading(this.helper, true);
            (new Handler()).postDelayed(new ControllerRunnable(this), 600L);
        }

    }
}
