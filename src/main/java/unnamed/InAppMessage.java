package unnamed;

import android.util.Log;

import java.util.Map;

/**
 * The log of opened deep links that BundleTask writes to ("logs it", its comment says).
 */
public final class InAppMessage {

    /** Writes the deep link's data and both flags to the Android log. */
    public static void logDeepLink(Map<String, Object> data, boolean first, boolean second) {
        // Logged at info level under the tag InAppMessage; the map is printed with its toString.
        Log.i("InAppMessage", "Deep link " + data + " (" + first + ", " + second + ")");
    }
}
