package unnamed;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;

/**
 * Loads ConnectionHost's next page when its list is scrolled to the end, unless a filter holds the
 * list or a page is on its way.
 */
public class HearingScrollListener extends RecyclerView.OnScrollListener {
    public final ConnectionHost host;

    public HearingScrollListener(ConnectionHost host) {
        this.host = host;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = ConnectionHost.getLayoutManager(host).getChildCount();
        int totalItemCount = ConnectionHost.getLayoutManager(host).getItemCount();
        int firstVisibleItem = ConnectionHost.getLayoutManager(host).findFirstVisibleItemPosition();
        // Fires when the last item is visible, at least one page is loaded (so a short list never
        // pages) and a first position exists (-1 when empty).
        if (!ConnectionHost.getAdapter(host).isEndReached() && !ConnectionHost.isLoading(host)
                && visibleItemCount + firstVisibleItem >= totalItemCount && firstVisibleItem >= 0
                && totalItemCount >= ConnectionHost.getPageSize(host)) {
            // Set before the delay, so scrolling during the 600 ms wait does not post a second
            // load.
            ConnectionHost.setLoading(host, true);
            new Handler().postDelayed(() -> ConnectionHost.triggerNextPage(host), 600);
        }
    }
}
