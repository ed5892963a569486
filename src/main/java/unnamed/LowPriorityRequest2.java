/*
 * Request tied to a CaseListFragment2 that differs from BaseRequest only by reporting LOW
 * priority.
 */
package unnamed;

public class LowPriorityRequest2 extends BaseRequest {

    public final CaseListFragment2 fragment;

    public LowPriorityRequest2(CaseListFragment2 fragment, String url, Listeners.ResponseListener listener, Listeners.ErrorListener errorListener) {
        super(url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Request.Priority getPriority() {
        return Request.Priority.LOW;
    }
}
