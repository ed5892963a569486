package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Logging of the HTTP stack. MarkerLog keeps the steps a request went through and logs them when
 * the request finishes.
 */
public class VolleyLog {
    public static final String TAG = "Volley";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static class MarkerLog {
        /**
         * Read once when the class loads; a log level changed later has no effect.
         */
        public static final boolean ENABLED = Log.isLoggable(TAG, Log.VERBOSE);

        public final List<String> markers = new ArrayList<>();
        public final List<Long> times = new ArrayList<>();

        /**
         * Synchronized so markers and times stay the same length and index-aligned.
         */
        public synchronized void add(String name, long threadId) {
            markers.add(name + " (thread " + threadId + ")");
            times.add(System.currentTimeMillis());
        }

        public synchronized void finish(String header) {
            // Times are relative to the first marker. Marks at 1000 and 1030 print +0 ms and +30
            // ms. An empty log prints nothing.
            long start = times.isEmpty() ? 0 : times.get(0);
            for (int i = 0; i < markers.size(); i++) {
                d("(+" + (times.get(i) - start) + " ms) " + markers.get(i) + " " + header);
            }
        }
    }
}
