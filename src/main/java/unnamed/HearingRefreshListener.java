package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh of ConnectionHost: loads its hearings again from the first page, past the cache.
 */
public class HearingRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final ConnectionHost host;

    public HearingRefreshListener(ConnectionHost host) {
        this.host = host;
    }

    @Override
    public void onRefresh() {
        // Starts again from the host's start id; the "Refresh" mode sets it apart from the first
        // load.
        host.resetAndLoad(ConnectionHost.getStartId(host), "Refresh");
    }
}
