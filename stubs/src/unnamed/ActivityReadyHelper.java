package unnamed;

import android.app.Activity;

/**
 * Stand-in for the push-notification service's (OneSignal's) check that an activity can show its
 * views: it is ready once its window's views are attached; a task for an activity that is not
 * ready yet is posted to its window's views, which run it once they are attached.
 */
public class ActivityReadyHelper {

    public static boolean isReady(Activity activity) {
        return activity.getWindow().getDecorView().getWindowToken() != null;
    }

    public static void runWhenReady(Activity activity, Runnable task) {
        activity.getWindow().getDecorView().post(task);
    }
}
