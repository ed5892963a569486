/*
 * BaseRequest2 that changes only its priority, reporting NORMAL to whatever orders requests by
 * getPriority, and holds a PutusanDetailFragment reference.
 */
package unnamed;

public class NormalPriorityRequest4 extends BaseRequest2 {

    public final PutusanDetailFragment outer;

    public NormalPriorityRequest4(PutusanDetailFragment outer, String url, Listeners.ResponseListener listener, Listeners.ErrorListener errorListener) {
        super(url, listener, errorListener);
        this.outer = outer;
    }

    @Override
    public Request.Priority getPriority() {
        return Request.Priority.NORMAL;
    }
}
