package unnamed;

/**
 * Request whose priority is always LOW; it keeps a reference to the owning fragment.
 */
public class LowPriorityRequest4
extends PriorityRequest
{
	public final PagedListFragment fragment;

	public LowPriorityRequest4(PagedListFragment pagedListFragment, String string, Http.ResponseListener responseListener, Http.ErrorListener errorListener)
	{
		super(string, responseListener, errorListener);
		this.fragment=pagedListFragment;
	}

	@Override
	public ApiRequest.Priority getPriority()
	{
		return ApiRequest.Priority.LOW;
	}
}
