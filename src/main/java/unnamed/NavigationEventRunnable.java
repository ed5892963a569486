/*
 * When run, passes an event code and its extras to the callback listener's onNavigationEvent; the
 * listener is read at run time.
 */
package unnamed;

import android.os.Bundle;

public class NavigationEventRunnable implements Runnable {

    public final MainThreadCallback callback;

    public final int event;

    public final Bundle extras;

    public NavigationEventRunnable(MainThreadCallback callback, int event, Bundle extras) {
        this.callback = callback;
        this.event = event;
        this.extras = extras;
    }

    @Override
    public void run() {
        this.callback.listener.onNavigationEvent(this.event, this.extras);
    }
}
