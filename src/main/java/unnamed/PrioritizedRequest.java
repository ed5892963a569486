/*
 * BaseRequest2 built from a URL plus response and error listeners; it keeps its fragment and
 * reports NORMAL priority.
 */
package unnamed;

public class PrioritizedRequest extends BaseRequest2 {
    public final PerkaraPidanaFragment owner;

    public PrioritizedRequest(PerkaraPidanaFragment perkaraPidanaFragment, String url, Listeners.ResponseListener listener, Listeners.ErrorListener responseErrorListener) {
        super(url, listener, responseErrorListener);
        this.owner = perkaraPidanaFragment;
    }

    @Override
    public Request.Priority getPriority() {
        return Request.Priority.NORMAL;
    }
}
