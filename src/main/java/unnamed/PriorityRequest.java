/*
 * A request subclass that reports a fixed NORMAL priority and keeps a reference to the dialog it
 * was created for.
 */
package unnamed;

public class PriorityRequest extends BaseRequest2 {
    public final CostInputDialog dialog;

    public PriorityRequest(CostInputDialog fragment, String url, Listeners.ResponseListener listener, Listeners.ErrorListener errorListener) {
        super(url, listener, errorListener);
        this.dialog = fragment;
    }
    @Override
    public Request.Priority getPriority() {
        return Request.Priority.NORMAL;
    }
}
