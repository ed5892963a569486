/*
 * Connects a swipe-to-refresh gesture to the network screen by asking its owner to reload, passing
 * the mode string "Refresh".
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.melmenex.sippmext.feature.service.info.network.NetworkActivity;

public class RefreshListener6 implements SwipeRefreshLayout.OnRefreshListener {
    public final NetworkActivity owner;

    public RefreshListener6(NetworkActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        owner.reload("Refresh");
    }
}
