package unnamed;

public class BiayaItemsRequest extends BaseRequest {
	public final BiayaListFragment biayaListFragment;

	public BiayaItemsRequest(BiayaListFragment biayaListFragment, String url, ResponseCallbacks.ResponseListener resone, ResponseCallbacks.ErrorListener errone) {
		super(url, resone, errone);
		this.biayaListFragment = biayaListFragment;
	}

	@Override
	public QueuedRequest.Priority getPriority() {
		// LOW, unlike the other request classes here, which return NORMAL or HIGH.
		return QueuedRequest.Priority.LOW;
	}
}
