/*
 * BaseRequest subclass that passes the URL and both listeners to the base class, keeps a
 * NetworkActivity reference and reports LOW priority for every request.
 */
package unnamed;

import com.melmenex.sippmext.feature.service.info.network.NetworkActivity;

public class PriorityRequest2 extends BaseRequest {

    public final NetworkActivity mFragment;

    public PriorityRequest2(NetworkActivity fragment, String url, Listeners.ResponseListener listener, Listeners.ErrorListener errorListener) {
        super(url, listener, errorListener);
        mFragment = fragment;
    }

    @Override
    public Request.Priority getPriority() {
        return Request.Priority.LOW;
    }

}
