/*
 * Captures a callback name and its Bundle at construction. run passes both to extraCallback on the
 * callback's listener, on whatever thread runs it.
 */
package unnamed;

import android.os.Bundle;

public class ExtraCallbackRunnable implements Runnable {

    public final MainThreadCallback callback;

    public final String name;

    public final Bundle args;

    public ExtraCallbackRunnable(MainThreadCallback callback, String name, Bundle args) {
        this.callback = callback;
        this.name = name;
        this.args = args;
    }

    @Override
    public void run() {
        this.callback.listener.extraCallback(this.name, this.args);
    }
}
