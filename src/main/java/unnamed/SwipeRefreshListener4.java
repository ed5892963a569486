/*
 * Pull-to-refresh handler that reloads the fragment in "Refresh" mode each time a refresh is
 * triggered.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

public class SwipeRefreshListener4 implements SwipeRefreshLayout.OnRefreshListener {

    public final RelasListFragment fragment;

    public SwipeRefreshListener4(RelasListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.reload("Refresh");
    }
}
