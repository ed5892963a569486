package unnamed;

/**
 * Requests from this class are queued with low priority.
 */
public class LowPriorityListRequest extends BaseRequest {

    public final ListRequestOwner owner;

    public LowPriorityListRequest(ListRequestOwner owner, String str, Listeners.ResponseListener listener, Listeners.ErrorListener errorListener) {
        super(str, listener, errorListener);
        this.owner = owner;
    }

    @Override
    public Request.Priority getPriority() {
        return Request.Priority.LOW;
    }
}
