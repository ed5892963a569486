package unnamed;

import org.json.JSONArray;

/**
 * Request whose answer is a JSON array, decoded with the charset of the response (UTF-8 when the
 * headers name none).
 */
public class BaseRequest extends Request<JSONArray> {
    public final Listeners.ResponseListener<JSONArray> listener;

    public BaseRequest(String url, Listeners.ResponseListener<JSONArray> listener, Listeners.ErrorListener errorListener) {
        super(0, url, errorListener);
        this.listener = listener;
    }

    @Override
    public void deliverResponse(JSONArray response) {
        // A null listener drops the response.
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    @Override
    public Listeners<JSONArray> parseNetworkResponse(HttpResponse2 response) {
        try {
            String json = new String(response.data, HeaderParser.parseCharset(response.headers, "UTF-8"));
            return Listeners.success(new JSONArray(json), HeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Listeners.error(new AppException(e));
        }
    }
}
