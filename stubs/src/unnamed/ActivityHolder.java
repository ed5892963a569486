package unnamed;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the push-notification service's (OneSignal's) tracker of the app's activities: the
 * current activity, and the callbacks that wait, by key, for an activity to be resumed. A callback
 * added while an activity is current is told at once. Nothing in the app starts the service, so
 * the current activity is the one that a caller sets.
 */
public class ActivityHolder {
    public static Activity currentActivity;
    public static final Map<String, LifecycleHelperCallbacks> pending = new HashMap<>();

    public abstract static class LifecycleHelperCallbacks {
        public abstract void onActivityResumed(Activity activity);
    }

    public static void addResumeCallback(String key, LifecycleHelperCallbacks callbacks) {
        pending.put(key, callbacks);
        if (currentActivity != null) {
            callbacks.onActivityResumed(currentActivity);
        }
    }

    public static void removePending(String key) {
        pending.remove(key);
    }
}
