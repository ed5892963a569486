package unnamed;

/**
 * Request whose priority is always LOW; it keeps a reference to the owning fragment.
 */
public class LowPriorityRequest4
extends PriorityRequest
{
	public final PagedListFragment fragment;

	public LowPriorityRequest4(PagedListFragment pagedListFragment, String string, Listeners.ResponseListener responseListener, Listeners.ErrorListener errorListener)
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
