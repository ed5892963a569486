/*
 * BaseRequest that changes only its priority, reporting LOW to whatever orders requests by
 * getPriority, and holds a RelasListFragment reference.
 */
package unnamed;

public class LowPriorityRequestC extends BaseRequest {

    public final RelasListFragment outer;

    public LowPriorityRequestC(RelasListFragment outer, String url, Listeners.ResponseListener listener, Listeners.ErrorListener errorListener) {
        super(url, listener, errorListener);
        this.outer = outer;
    }

    @Override
    public Request.Priority getPriority() {
        return Request.Priority.LOW;
    }
}
