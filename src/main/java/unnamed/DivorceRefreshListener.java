/*
 * Forwards a swipe-to-refresh gesture to its owning DivorceListFragment by calling
 * reload("Refresh").
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

public class DivorceRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final DivorceListFragment owner;

    public DivorceRefreshListener(DivorceListFragment owner){
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        owner.reload("Refresh");
    }
}
