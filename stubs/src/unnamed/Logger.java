package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the push-notification service's main class (OneSignal), which this code names
 * Logger and no registry serves: it keeps the user's tags in memory and sends nothing anywhere.
 * It writes the library's log lines to the Android log. Nothing in the app starts the service, so
 * appContext is set only by a caller that needs it.
 */
public class Logger {
    public static final Map<String, String> tags = new HashMap<>();
    public static Context appContext;

    public enum LogLevel {
        INFO
    }

    public static void put(String key, String value) {
        tags.put(key, value);
    }

    public static void remove(String key) {
        tags.remove(key);
    }

    public static void log(LogLevel level, String message, Throwable throwable) {
        Log.i("Logger", level + ": " + message, throwable);
    }
}
