/*
 * BaseRequest subclass fixed at Request.Priority.LOW through an overridden getPriority; method and
 * listeners go to BaseRequest, and the TilangListFragment is stored in a final field.
 */
package unnamed;

public class LowPriorityRequestVq extends BaseRequest {
    public final TilangListFragment fragment;

    public LowPriorityRequestVq(TilangListFragment fragment, String method, Listeners.ResponseListener responseListener, Listeners.ErrorListener errorListener) {
        super(method, responseListener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Request.Priority getPriority() {
        return Request.Priority.LOW;
    }
}
