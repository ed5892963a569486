package unnamed;

/**
 * A BaseRequest scheduled at low priority that keeps a reference to SidangFragment.
 */
public class LowPriorityRequest3 extends BaseRequest {

    public final SidangFragment listFragment;

    public LowPriorityRequest3(SidangFragment listFragment, String url, Listeners.ResponseListener listener, Listeners.ErrorListener errorListener) {
        super(url, listener, errorListener);
        this.listFragment = listFragment;
    }

    @Override
    public Request.Priority getPriority() {
        return Request.Priority.LOW;
    }
}
