package unnamed;

/**
 * The low-priority request of a page of a public case list (its first page or a further one).
 */
public class NextPageRequest extends BaseRequest {
    public final BaseFragment owner;

    public NextPageRequest(BaseFragment owner, String url, Listeners.ResponseListener<org.json.JSONArray> listener, Listeners.ErrorListener errorListener) {
        super(url, listener, errorListener);
        this.owner = owner;
    }

    /**
     * Reported as LOW, so a queue that orders by priority serves other requests first.
     */
    @Override
    public Request.Priority getPriority() {
        return Request.Priority.LOW;
    }
}
