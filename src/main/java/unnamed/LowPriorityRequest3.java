package unnamed;

/**
 * A BaseRequest scheduled at low priority that keeps a reference to ListFragment2.
 */
public class LowPriorityRequest3 extends BaseRequest {

    public final ListFragment2 listFragment;

    public LowPriorityRequest3(ListFragment2 listFragment, String url, Listeners.ResponseListener listener, Listeners.ErrorListener errorListener) {
        super(url, listener, errorListener);
        this.listFragment = listFragment;
    }

    @Override
    public Request.Priority getPriority() {
        return Request.Priority.LOW;
    }
}
