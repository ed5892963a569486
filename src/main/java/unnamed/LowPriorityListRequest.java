/*
 * Request for the network activity that reports LOW priority to whatever dispatches it. Otherwise
 * it behaves as BaseRequest with the given string and listeners.
 */
package unnamed;

import com.melmenex.sippmext.feature.service.info.network.NetworkActivity;

public class LowPriorityListRequest extends BaseRequest {

    public final NetworkActivity owner;

    public LowPriorityListRequest(NetworkActivity owner, String str, Listeners.ResponseListener listener, Listeners.ErrorListener errorListener) {
        super(str, listener, errorListener);
        this.owner = owner;
    }

    @Override
    public Request.Priority getPriority() {
        return Request.Priority.LOW;
    }
}
