package unnamed;

public class TotalRequest extends BaseRequest2 {
	/**
	 * Keeps the divorce list fragment referenced alongside the request; priority is fixed at
	 * NORMAL.
	 */
	public final DivorceListFragment divorceListFragment;

	public TotalRequest(DivorceListFragment divorceListFragment, String url, ResponseCallbacks.ResponseListener resone, ResponseCallbacks.ErrorListener errone) {
		super(url, resone, errone);
		this.divorceListFragment = divorceListFragment;
	}

	@Override
	public QueuedRequest.Priority getPriority() {
		return QueuedRequest.Priority.NORMAL;
	}
}
