/*
 * Swipe-to-refresh listener: each pull gesture calls the host's loadData with the literal
 * "Refresh".
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

public class SwipeRefreshListener3 implements SwipeRefreshLayout.OnRefreshListener
{
    public final ItemNetworkHost host;

    public SwipeRefreshListener3(ItemNetworkHost host)
    {
        this.host = host;
    }

    @Override
    public void onRefresh()
    {
        this.host.loadData("Refresh");
    }
}
