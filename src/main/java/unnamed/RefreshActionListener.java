/*
 * On a swipe-to-refresh gesture, reruns the delegation fragment's search, passing "Refresh" as the
 * action for that request.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

public class RefreshActionListener implements SwipeRefreshLayout.OnRefreshListener {
    public final DelegationFragment fragment;

    public RefreshActionListener(DelegationFragment delegationFragment) {
        this.fragment = delegationFragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.search("Refresh");
    }
}
