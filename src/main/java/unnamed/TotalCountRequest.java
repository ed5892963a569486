package unnamed;

/**
 * The request of the number of cases of the public civil/petition case list.
 */
public class TotalCountRequest extends BaseRequest2 {
    public final CaseListFragment owner;

    public TotalCountRequest(CaseListFragment owner, String url, Listeners.ResponseListener<String> listener, Listeners.ErrorListener errorListener) {
        super(url, listener, errorListener);
        this.owner = owner;
    }

    /**
     * Queued at normal priority, neither ahead of nor behind ordinary requests.
     */
    @Override
    public Request.Priority getPriority() {
        return Request.Priority.NORMAL;
    }
}
