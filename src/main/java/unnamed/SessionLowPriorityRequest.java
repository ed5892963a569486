/*
 * BaseRequest subclass that the queue treats as LOW priority; the URL and listeners go to
 * BaseRequest, and it keeps the CaseListFragment passed in.
 */
package unnamed;

public class SessionLowPriorityRequest extends BaseRequest {
    public final CaseListFragment caseListFragment;

    public SessionLowPriorityRequest(CaseListFragment caseListFragment1, String url, Listeners.ResponseListener responseListener, Listeners.ErrorListener errorListener) {
        super(url, responseListener, errorListener);
        this.caseListFragment = caseListFragment1;
    }

    @Override
    public Request.Priority getPriority() {
        return Request.Priority.LOW;
    }
}
