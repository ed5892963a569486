/*
 * A string request: its parser decodes the response body with the charset named in the response
 * headers, and its delivery step passes the text to the stored response listener. The two-argument
 * constructor passes method 0. If the named charset is not supported, decoding falls back to the
 * platform default charset. The cache entry comes from the same headers.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public class BaseRequest2 extends Request<String> {
    public Listeners.ResponseListener<String> listener;
    public final Object mLock = new Object();

    public BaseRequest2(String url, Listeners.ResponseListener<String> listener, Listeners.ErrorListener errorListener) {
        this(0, url, listener, errorListener);
    }

    public BaseRequest2(int method, String url, Listeners.ResponseListener<String> listener, Listeners.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    public void deliverResponse(String response) {
        Listeners.ResponseListener<String> listener;
        // The listener field is read under mLock into a local, so the null check and the
        // onResponse call use the same reference. A null listener means the response is dropped.
        synchronized (this.mLock) {
            listener = this.listener;
        }
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    @Override
    public Listeners<String> parseNetworkResponse(HttpResponse2 response) {
        String parsed;
        try {
            parsed = new String(response.data, HeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
        return Listeners.success(parsed, HeaderParser.parseCacheHeaders(response));
    }
}
