/*
 * Swipe-to-refresh listener that reloads a PenetapanListFragment on each pull-down gesture, always
 * calling reload with the fixed label "Refresh" and no other arguments.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Listener penyegaran untuk {@link PenetapanListFragment}.
 *
 * @see PenetapanListFragment#reload(String)
 * @see SwipeRefreshLayout.OnRefreshListener
 * @see SwipeRefreshLayout.OnRefreshListener#onRefresh()
 * */
public class RefreshTrigger implements SwipeRefreshLayout.OnRefreshListener {
    public final PenetapanListFragment fragment;

    public RefreshTrigger(PenetapanListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.reload("Refresh");
    }
}
