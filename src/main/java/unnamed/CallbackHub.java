/*
 * Holds a request dispatcher, a callback, two empty string-keyed maps, a main-thread handler and a
 * limit of 100; the constructor only creates and stores them.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class CallbackHub {

    public interface Callback {
    }

    public final RequestDispatcher network;
    public final Callback listener;
    public final HashMap<String, Object> pendingRequests;
    public final HashMap<String, Object> cache;

    public final Handler mainHandler;

    public int limit = 100;

    public CallbackHub(RequestDispatcher network, Callback listener) {
        this.pendingRequests = new HashMap<String, Object>();
        this.cache = new HashMap<String, Object>();
        // Bound to the main looper, so runnables posted through it run on the UI thread.
        this.mainHandler = new Handler(Looper.getMainLooper());

        this.network = network;
        this.listener = listener;
    }
}
