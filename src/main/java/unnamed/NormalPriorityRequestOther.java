/*
 * A BaseRequest2 for the given URL and listeners whose getPriority always reports NORMAL; it also
 * holds the SidangFragment passed in.
 */
package unnamed;

public class NormalPriorityRequestOther extends BaseRequest2 {

    public final SidangFragment fragment;

    public NormalPriorityRequestOther(SidangFragment fragment, String url, Listeners.ResponseListener listener, Listeners.ErrorListener errorListener) {
        super(url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Request.Priority getPriority() {
        return Request.Priority.NORMAL;
    }
}
