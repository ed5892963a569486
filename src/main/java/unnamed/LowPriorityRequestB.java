/*
 * BaseRequest that changes only its priority, reporting LOW to whatever orders requests by
 * getPriority, and holds a DelegationFragment reference.
 */
package unnamed;

public class LowPriorityRequestB extends BaseRequest {

    public final DelegationFragment outer;

    public LowPriorityRequestB(DelegationFragment outer, String url, Listeners.ResponseListener listener, Listeners.ErrorListener errorListener) {
        super(url, listener, errorListener);
        this.outer = outer;
    }

    @Override
    public Request.Priority getPriority() {
        return Request.Priority.LOW;
    }
}
