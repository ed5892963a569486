package unnamed;

/**
 * Request that runs at low priority for RelasListFragment.
 */
public class LowPriorityRequestC extends BaseRequest {

    public final RelasListFragment outer;

    public LowPriorityRequestC(RelasListFragment outer, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
        this.outer = outer;
    }

    @Override
    public Request.Priority getPriority() {
        return Request.Priority.LOW;
    }
}
