/*
 * When run, it calls onMessageChannelReady on the callback's listener, passing the extras that
 * were given at construction.
 */
package unnamed;

import android.os.Bundle;

public class ChannelReadyRunnable implements Runnable {

    public final MainThreadCallback callback;

    public final Bundle extras;

    public ChannelReadyRunnable(MainThreadCallback callback, Bundle extras) {
        this.callback = callback;
        this.extras = extras;
    }

    @Override
    public void run() {
        this.callback.listener.onMessageChannelReady(this.extras);
    }
}
