/*
 * A BaseRequest for the given url and listeners that reports LOW priority, so a queue that orders
 * by priority serves it after higher-priority requests.
 */
package unnamed;

import com.melmenex.sippmext.feature.service.info.network.NetworkActivity;

public class PriorityRequest3 extends BaseRequest {
    public final NetworkActivity activity;

    public PriorityRequest3(NetworkActivity activity, final String url, final Listeners.ResponseListener responseListener,
                             final Listeners.ErrorListener errorListener) {
        super(url, responseListener, errorListener);

        this.activity = activity;
    }

    @Override
    public Request.Priority getPriority() {
        return Request.Priority.LOW;
    }
}
