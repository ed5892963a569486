/*
 * Runs a task once after delayMillis on a new Timer whose thread is named "trigger_timer:" plus
 * the given name; each call creates its own timer.
 */
package unnamed;

import java.util.Timer;
import java.util.TimerTask;

public class TimerScheduler {
    public static void scheduleTask(TimerTask task, String name, long delayMillis) {
        new Timer("trigger_timer:" + name).schedule(task, delayMillis);
    }
}
