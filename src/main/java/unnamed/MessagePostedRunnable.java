/*
 * When run, passes a message and its extras to the callback's listener; the listener is read from
 * the callback at run time, not at construction.
 */
package unnamed;

import android.os.Bundle;

public class MessagePostedRunnable implements Runnable {

    public final MainThreadCallback callback;

    public final String message;

    public final Bundle extras;

    public MessagePostedRunnable(MainThreadCallback callback, String message, Bundle extras) {
        this.callback = callback;
        this.message = message;
        this.extras = extras;
    }

    @Override
    public void run() {
        this.callback.listener.onPostMessage(this.message, this.extras);
    }
}
