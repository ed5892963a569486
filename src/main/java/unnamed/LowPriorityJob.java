/*
 * Request tied to a CaseListFragment2 that passes its URL and listeners to BaseRequest and reports
 * LOW priority for every instance.
 */
package unnamed;

public class LowPriorityJob extends BaseRequest {

    public final CaseListFragment2 fragment;

    public LowPriorityJob(CaseListFragment2 fragment, String url, Listeners.ResponseListener resp, Listeners.ErrorListener errl) {
        super(url, resp, errl);
        this.fragment = fragment;
    }

    @Override
    public Request.Priority getPriority() {
        return Request.Priority.LOW;
    }
}
