/*
 * A request whose priority is NORMAL, built on BaseRequest2; it holds the detail activity passed
 * in, and the URL and listeners go to the superclass.
 */
package unnamed;

import com.melmenex.sippmext.cerai.detail.AktaCeraiDetailActivity;

public class NormalPriorityRequest2 extends BaseRequest2 {
    public final AktaCeraiDetailActivity activity;

    public NormalPriorityRequest2(AktaCeraiDetailActivity activity, String url, Listeners.ResponseListener responser_, Listeners.ErrorListener errorer_) {
        super(url, responser_, errorer_);
        this.activity = activity;
    }

    @Override
    public Request.Priority getPriority() {
        return Request.Priority.NORMAL;
    }
}
