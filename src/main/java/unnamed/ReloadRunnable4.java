/*
 * Runnable that calls NetworkActivity.reload on the host read from its LoadMoreScrollListener2
 * when it runs.
 */
package unnamed;

import com.melmenex.sippmext.feature.service.info.network.NetworkActivity;

public class ReloadRunnable4 implements Runnable {
    public final LoadMoreScrollListener2 owner;

    public ReloadRunnable4(LoadMoreScrollListener2 loadMore) {
        this.owner = loadMore;
    }

    @Override
    public void run() {
        NetworkActivity.reload(this.owner.host);
    }
}
