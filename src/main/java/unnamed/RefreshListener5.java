/*
 * On a swipe-to-refresh pull, asks the held ApiRequestFactory to reload with the string "Refresh";
 * it keeps no state of its own.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

public class RefreshListener5 implements SwipeRefreshLayout.OnRefreshListener {
    public final ApiRequestFactory apiRequestFactory;

    public RefreshListener5(ApiRequestFactory apiRequestFactory) {
        this.apiRequestFactory = apiRequestFactory;
    }

    @Override
    public void onRefresh() {
        this.apiRequestFactory.reload("Refresh");
    }
}
