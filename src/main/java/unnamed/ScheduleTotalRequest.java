package unnamed;

/**
 * The hearing count request of CaseScheduleFragment: a plain-text answer, {"total": n}.
 */
public class ScheduleTotalRequest extends BaseRequest2 {

    /**
     * The fragment whose hearings this request counts.
     */
    public final CaseScheduleFragment fragment;

    public ScheduleTotalRequest(CaseScheduleFragment fragment, String url, Listeners.ResponseListener<String> listener, Listeners.ErrorListener errorListener) {
        super(url, listener, errorListener);
        this.fragment = fragment;
    }
}
