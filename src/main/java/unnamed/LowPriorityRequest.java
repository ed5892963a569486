/*
 * A request whose priority is LOW, built on BaseRequest; it stores the PenetapanListFragment
 * passed in, and the URL and listeners go to the superclass constructor.
 */
package unnamed;

public class LowPriorityRequest extends BaseRequest {
    public final PenetapanListFragment penetapanListFragment;

    public LowPriorityRequest(PenetapanListFragment penetapanListFragment, String url, Listeners.ResponseListener responser_, Listeners.ErrorListener errorer_) {
        super(url, responser_, errorer_);
        this.penetapanListFragment = penetapanListFragment;
    }

    @Override
    public Request.Priority getPriority() {
        return Request.Priority.LOW;
    }
}
