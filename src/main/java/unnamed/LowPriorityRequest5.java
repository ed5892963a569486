package unnamed;

import com.melmenex.sippmext.app.lib.feature.net.RequestHost;

/**
 * Request holding a RequestHost; getPriority always reports LOW, whatever the URL or listeners.
 */
public class LowPriorityRequest5 extends BaseRequest {

    public final RequestHost outer;

    public LowPriorityRequest5(RequestHost outer, String url, Listeners.ResponseListener resp, Listeners.ErrorListener errl) {
        super(url, resp, errl);
        this.outer = outer;
    }

    @Override
    public Request.Priority getPriority() {
        return Request.Priority.LOW;
    }
}
