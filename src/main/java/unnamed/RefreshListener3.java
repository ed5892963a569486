/*
 * Passes a swipe-to-refresh gesture to the fragment's reload, tagging the source as "Refresh".
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

public class RefreshListener3 implements SwipeRefreshLayout.OnRefreshListener {
    public final SidangFragment fragmentThree;

    public RefreshListener3(SidangFragment fragmentThree) {

        this.fragmentThree = fragmentThree;
    }

    @Override
    public void onRefresh() {

        fragmentThree.reload("Refresh");
    }
}
