/*
 * A pull-to-refresh gesture reloads the fragment from offset 0 with the "Refresh" channel, which
 * sets its isRefresh flag.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

public class SwipeRefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {

    public final PerkaraPidanaFragment fragment;

    public SwipeRefreshListener2(PerkaraPidanaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.reloadFrom( "Refresh" );
    }
}
