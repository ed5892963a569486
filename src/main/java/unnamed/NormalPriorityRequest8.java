/*
 * BaseRequest that hands the URL and both listeners to the superclass, keeps a reference to its
 * LinkLoader and always reports NORMAL priority.
 */
package unnamed;

public class NormalPriorityRequest8 extends BaseRequest {
    public final LinkLoader loader;

    public NormalPriorityRequest8(LinkLoader loader, String url, Listeners.ResponseListener responseListener, Listeners.ErrorListener errorListener) {
        super(url, responseListener, errorListener);
        this.loader = loader;
    }

    @Override
    public Request.Priority getPriority() {
        return Request.Priority.NORMAL;
    }
}
