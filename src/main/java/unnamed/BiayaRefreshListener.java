/*
 * Forwards a swipe-to-refresh gesture to its owning BiayaListFragment by calling
 * reload("Refresh").
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

public class BiayaRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final BiayaListFragment owner;

    public BiayaRefreshListener(BiayaListFragment owner){
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        owner.reload("Refresh");
    }
}
