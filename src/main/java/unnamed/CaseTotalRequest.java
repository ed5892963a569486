package unnamed;

/**
 * The request of the number of the user's own cases.
 */
public class CaseTotalRequest extends BaseRequest2 {
    public final CaseListFragment2 fragment;

    public CaseTotalRequest(CaseListFragment2 fragment, String url, Listeners.ResponseListener<String> listener, Listeners.ErrorListener errorListener) {
        super(url, listener, errorListener);
        this.fragment = fragment;
    }

    /**
     * The count request is queued at normal priority.
     */
    @Override
    public Request.Priority getPriority() {
        return Request.Priority.NORMAL;
    }
}
