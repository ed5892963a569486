/*
 * A normal-priority request on BaseRequest2 that keeps the divorce list fragment it serves and
 * passes its URL and listeners straight to the superclass.
 */
package unnamed;

public class TotalRequest extends BaseRequest2 {
	public final DivorceListFragment divorceListFragment;

	public TotalRequest(DivorceListFragment divorceListFragment, String url, Listeners.ResponseListener resone, Listeners.ErrorListener errone) {
		super(url, resone, errone);
		this.divorceListFragment = divorceListFragment;
	}

	@Override
	public Request.Priority getPriority() {
		return Request.Priority.NORMAL;
	}
}
