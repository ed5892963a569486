/*
 * A BaseRequest for the given URL and listeners whose queue priority is always NORMAL, keeping a
 * reference to the DepositFeeActivity that created it.
 */
package unnamed;

import com.melmenex.sippmext.deposit.fee.DepositFeeActivity;

public class NormalPriorityRequest5 extends BaseRequest {

    public final DepositFeeActivity activity;

    public NormalPriorityRequest5(DepositFeeActivity activity, String url, Listeners.ResponseListener listener, Listeners.ErrorListener errorListener) {
        super(url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Request.Priority getPriority() {
        return Request.Priority.NORMAL;
    }
}
