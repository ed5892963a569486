/*
 * A normal-priority request that keeps the calculation activity it serves and passes its URL,
 * response listener and error listener unchanged to BaseRequest.
 */
package unnamed;

import com.melmenex.sippmext.deposit.fee.PanjarCalcActivity;

/**
 * Extends BaseRequest, while the profile, total and high-priority requests here extend
 * BaseRequest2.
 */
public class CostRequest extends BaseRequest {
	public final PanjarCalcActivity panjarCalcActivity;

	public CostRequest(PanjarCalcActivity panjarCalcActivity, String url, Listeners.ResponseListener resone, Listeners.ErrorListener errone) {
		super(url, resone, errone);
		this.panjarCalcActivity = panjarCalcActivity;
	}

	@Override
	public Request.Priority getPriority() {
		return Request.Priority.NORMAL;
	}
}
