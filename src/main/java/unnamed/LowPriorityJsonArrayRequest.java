package unnamed;

/**
 * Request tied to the hearings list (SidangFragment) that asks the queue for low priority, so it
 * is sent after other waiting requests.
 */
public class LowPriorityJsonArrayRequest extends BaseRequest {

    private final SidangFragment fragment;

    public LowPriorityJsonArrayRequest(SidangFragment fragment, String url, Listeners.ResponseListener listener, Listeners.ErrorListener errorListener) {
        super(url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Priority getPriority() {
        // LOW makes the queue dispatch this after normal and high requests that are waiting.
        return Priority.LOW;
    }

}
