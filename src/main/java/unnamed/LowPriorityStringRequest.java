/*
 * A request bound to a DivorceListFragment that reports LOW priority. The fragment reference is
 * stored but not read here.
 */
package unnamed;

public class LowPriorityStringRequest extends BaseRequest {

    private final DivorceListFragment fragment;

    public LowPriorityStringRequest(DivorceListFragment fragment, String url, Listeners.ResponseListener listener, Listeners.ErrorListener errorListener) {
        super(url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Priority getPriority() {
        return Priority.LOW;
    }
}
