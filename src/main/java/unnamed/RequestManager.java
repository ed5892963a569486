package unnamed;

import android.content.Context;

/**
 * The app's one request queue. A request is queued under a tag; a refresh first drops the cached
 * answer for its URL, so that it is fetched again.
 */
public class RequestManager {
    public static RequestManager instance;

    public final Context context;
    public RequestQueue requestQueue;

    public RequestManager(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so two first calls on different threads still make one instance; only the
     * application context is kept, never the caller's own.
     */
    public static synchronized RequestManager getInstance(Context context) {
        if (instance == null) {
            instance = new RequestManager(context.getApplicationContext());
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // Made on first use, not in the constructor.
            requestQueue = VolleyFactory.newRequestQueue(context);
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request, String tag) {
        request.setTag(tag);
        getRequestQueue().add(request);
    }

    /**
     * Invalidates the given URL, which may differ from the request's own URL.
     */
    public <T> void addToRequestQueue(Request<T> request, String tag, String url) {
        getRequestQueue().getCache().invalidate(url, true);
        addToRequestQueue(request, tag);
    }

    /** Queues the request; a refresh drops the cached answer for its URL first. */
    public <T> void addToRequestQueue(Request<T> request, String tag, boolean refresh) {
        if (refresh) {
            // Done before queuing, so the request cannot be answered from the old cache entry.
            getRequestQueue().getCache().invalidate(request.getUrl(), true);
        }
        addToRequestQueue(request, tag);
    }
}
