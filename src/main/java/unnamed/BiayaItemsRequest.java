/*
 * A low-priority request that keeps the list fragment that built it and passes its URL and both
 * listeners unchanged to BaseRequest.
 */
package unnamed;

public class BiayaItemsRequest extends BaseRequest {
	public final BiayaListFragment biayaListFragment;

	public BiayaItemsRequest(BiayaListFragment biayaListFragment, String url, Listeners.ResponseListener resone, Listeners.ErrorListener errone) {
		super(url, resone, errone);
		this.biayaListFragment = biayaListFragment;
	}

	@Override
	public Request.Priority getPriority() {
		return Request.Priority.LOW;
	}
}
