/*
 * On resume, drops the pending entry stored under the runnable's key, then runs its task at once
 * if the activity is ready, or passes it to ActivityReadyHelper.runWhenReady otherwise.
 */
package unnamed;

import android.app.Activity;

public class ActivityResumeCallback extends ActivityHolder.LifecycleHelperCallbacks {
    public final KeyedRunnable keyedRunnable;

    public ActivityResumeCallback(KeyedRunnable keyedRunnable) {
        this.keyedRunnable = keyedRunnable;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ActivityHolder.removePending(this.keyedRunnable.key);

        if (ActivityReadyHelper.isReady(activity)) {
            this.keyedRunnable.task.run();
        }
        else {
            ActivityReadyHelper.runWhenReady(activity, this.keyedRunnable.task);
        }
    }

}
