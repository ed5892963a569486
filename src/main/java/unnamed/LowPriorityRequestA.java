/*
 * BaseRequest that changes only its priority, reporting LOW to whatever orders requests by
 * getPriority, and holds a CaseScheduleFragment reference.
 */
package unnamed;

public class LowPriorityRequestA extends BaseRequest {

    public final CaseScheduleFragment outer;

    public LowPriorityRequestA(CaseScheduleFragment outer, String url, Listeners.ResponseListener listener, Listeners.ErrorListener errorListener) {
        super(url, listener, errorListener);
        this.outer = outer;
    }

    @Override
    public Request.Priority getPriority() {
        return Request.Priority.LOW;
    }
}
