/*
 * Swipe-to-refresh listener that calls reload on its SidangReloader with the argument "Refresh" on
 * every pull.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.melmenex.sippmext.perkara.view.SidangReloader;

public class SwipeRefreshListener5 implements SwipeRefreshLayout.OnRefreshListener {
    public final SidangReloader reloader;
    public SwipeRefreshListener5(SidangReloader reloader) {
        this.reloader = reloader;
    }

    @Override
    public void onRefresh() {
        reloader.reload("Refresh");
    }
}
