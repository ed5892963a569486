/*
 * Passes a swipe-to-refresh gesture on to CaseListFragment2.reload with the "Refresh" mode, which
 * that fragment's reload receives as its only argument.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

/** Listener for swipe-to-refresh layout. */
public class RefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {
    public final CaseListFragment2 fragment;

    public RefreshListener2(CaseListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.reload("Refresh");
    }
}
