/*
 * Swipe-to-refresh handler that asks its PanjarCalcActivity, through the static reloadCostsFor, to
 * reload costs with the flag set to true.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.melmenex.sippmext.deposit.fee.PanjarCalcActivity;

public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final PanjarCalcActivity owner;
    public RefreshListener(PanjarCalcActivity owner)
    {
        this.owner = owner;
    }
    @Override
    public void onRefresh()
    {
        PanjarCalcActivity.reloadCostsFor(owner, true);
    }
}
