package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

/** Listener for swipe-to-refresh layout. */
public class RefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {
    public final RefreshableListFragment fragment;

    public RefreshListener2(RefreshableListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.reload("Refresh");
    }
}
