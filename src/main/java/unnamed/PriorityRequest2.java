package unnamed;

import com.melmenex.sippmext.app.list.feature.report.NetworkActivity;

public class PriorityRequest2 extends BaseRequest {

    public final NetworkActivity mFragment;

    public PriorityRequest2(NetworkActivity fragment, String url, ApiResponse.Listener listener, ApiResponse.ErrorListener errorListener) {
        super(url, listener, errorListener);
        mFragment = fragment;
    }

    @Override
    public NetworkRequest.Priority getPriority() {
        // Reports LOW priority to the request queue for every instance.
        return NetworkRequest.Priority.LOW;
    }

}
