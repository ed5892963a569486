package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh reloads the owner, tagged with the "Refresh" mode.
 */
public class RefreshListener6 implements SwipeRefreshLayout.OnRefreshListener {
    public final ListRequestOwner owner;

    public RefreshListener6(ListRequestOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        owner.reload("Refresh");
    }
}
