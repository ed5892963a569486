package unnamed;

import org.json.JSONObject;

import java.io.IOException;

/**
 * Stand-in for the push-notification service's (OneSignal's) REST client. There is no push server
 * here, so it sends nothing anywhere: each request fails on a thread of its own, with status 0,
 * and the handler is told so.
 */
public class RestClient {

    /** Gets the answer to a request; this one ignores it. */
    public static class ResponseHandler {
        public void onFailure(int statusCode, String response, Throwable throwable) {
        }
    }

    public static void post(String path, JSONObject payload, ResponseHandler handler) {
        startRequest(path, "POST", payload, handler, 0, null);
    }

    public static Thread startRequest(String url, String method, JSONObject payload, ResponseHandler handler, int timeout, String tag) {
        Thread thread = new Thread(() -> {
            if (handler != null) {
                handler.onFailure(0, null, new IOException("No push server: " + method + " " + url + " was not sent"));
            }
        }, "RestClient");
        thread.start();
        return thread;
    }
}
