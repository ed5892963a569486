package unnamed;

import org.json.JSONArray;

/**
 * The request of the next page of ConnectionHost's hearings, queued with low priority like those of
 * CaseScheduleFragment.
 */
public class HearingNextRequest extends BaseRequest {

    public final ConnectionHost host;

    public HearingNextRequest(ConnectionHost host, String url, Listeners.ResponseListener<JSONArray> listener, Listeners.ErrorListener errorListener) {
        super(url, listener, errorListener);
        this.host = host;
    }

    @Override
    public Request.Priority getPriority() {
        // Every next-page request is queued as LOW, like the first-page request.
        return Request.Priority.LOW;
    }
}
