package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the push-notification service's main class (OneSignal), which this code names
 * Logger and no registry serves: it keeps the user's tags in memory and sends nothing anywhere.
 */
public class Logger {
    public static final Map<String, String> tags = new HashMap<>();

    public static void put(String key, String value) {
        tags.put(key, value);
    }

    public static void remove(String key) {
        tags.remove(key);
    }
}
