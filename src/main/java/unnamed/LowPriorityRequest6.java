/*
 * Request tied to a case schedule fragment that only overrides getPriority to report LOW. The
 * string and listeners pass straight to BaseRequest.
 */
package unnamed;

public class LowPriorityRequest6 extends BaseRequest {

    public final CaseScheduleFragment fragment;

    public LowPriorityRequest6(CaseScheduleFragment caseScheduleFragment, String str, Listeners.ResponseListener listener, Listeners.ErrorListener errorListener) {
        super(str, listener, errorListener);
        this.fragment = caseScheduleFragment;
    }

    @Override
    public Request.Priority getPriority() {
        return Request.Priority.LOW;
    }
}
