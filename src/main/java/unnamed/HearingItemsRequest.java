package unnamed;

import org.json.JSONArray;

/**
 * The request of the first page of ConnectionHost's hearings, queued with low priority like those of
 * CaseScheduleFragment.
 */
public class HearingItemsRequest extends BaseRequest {

    public final ConnectionHost host;

    public HearingItemsRequest(ConnectionHost host, String url, Listeners.ResponseListener<JSONArray> listener, Listeners.ErrorListener errorListener) {
        super(url, listener, errorListener);
        this.host = host;
    }

    @Override
    public Request.Priority getPriority() {
        // Every first-page request is queued as LOW, whatever priority was set on the request.
        return Request.Priority.LOW;
    }
}
