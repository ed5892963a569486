package unnamed;

import com.melmenex.sippmext.deposit.fee.PanjarCalcActivity;

/**
 * Holds the calculation activity for as long as the request object lives; priority is fixed at
 * NORMAL.
 */
public class CostRequest extends BaseRequest {
	public final PanjarCalcActivity panjarCalcActivity;

	public CostRequest(PanjarCalcActivity panjarCalcActivity, String url, ResponseCallbacks.ResponseListener resone, ResponseCallbacks.ErrorListener errone) {
		super(url, resone, errone);
		this.panjarCalcActivity = panjarCalcActivity;
	}

	@Override
	public QueuedRequest.Priority getPriority() {
		return QueuedRequest.Priority.NORMAL;
	}
}
