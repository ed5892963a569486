package unnamed;

import com.melmenex.sippmext.feature.service.info.network.NetworkActivity;

/**
 * Request holding a NetworkActivity; getPriority always reports LOW, whatever the URL or listeners.
 */
public class LowPriorityRequest5 extends BaseRequest {

    public final NetworkActivity outer;

    public LowPriorityRequest5(NetworkActivity outer, String url, Listeners.ResponseListener resp, Listeners.ErrorListener errl) {
        super(url, resp, errl);
        this.outer = outer;
    }

    @Override
    public Request.Priority getPriority() {
        return Request.Priority.LOW;
    }
}
