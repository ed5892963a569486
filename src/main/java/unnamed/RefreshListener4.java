/*
 * Calls DepositFeeActivity.loadAllData for the held activity on every swipe-to-refresh gesture, so
 * each pull reloads all of that activity's data.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.melmenex.sippmext.deposit.fee.DepositFeeActivity;

public class RefreshListener4 implements SwipeRefreshLayout.OnRefreshListener {

    public final DepositFeeActivity activity;

    public RefreshListener4(DepositFeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        DepositFeeActivity.loadAllData(activity);
    }

}
