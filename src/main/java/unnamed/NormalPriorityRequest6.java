package unnamed;

import com.melmenex.sippmext.app.services.fees.requests.FeeRequestOwner;

/**
 * A BaseRequest2 scheduled at normal priority that keeps a reference to the FeeRequestOwner that
 * created it.
 */
public class NormalPriorityRequest6 extends BaseRequest2 {

    public final FeeRequestOwner owner;

    public NormalPriorityRequest6(FeeRequestOwner owner, String url, Listeners.ResponseListener listener, Listeners.ErrorListener errorListener) {
        super(url, listener, errorListener);
        this.owner = owner;
    }

    @Override
    public Request.Priority getPriority() {
        return Request.Priority.NORMAL;
    }
}
