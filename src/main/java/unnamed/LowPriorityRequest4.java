/*
 * A request that reports LOW priority to its queue and keeps the ItemNetworkHost it was made for;
 * the URL and listeners go to BaseRequest.
 */
package unnamed;

public class LowPriorityRequest4
extends BaseRequest
{
	public final ItemNetworkHost fragment;

	public LowPriorityRequest4(ItemNetworkHost pagedListFragment, String string, Listeners.ResponseListener responseListener, Listeners.ErrorListener errorListener)
	{
		super(string, responseListener, errorListener);
		this.fragment=pagedListFragment;
	}

	@Override
	public Request.Priority getPriority()
	{
		return Request.Priority.LOW;
	}
}
