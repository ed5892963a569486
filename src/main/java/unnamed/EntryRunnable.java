/*
 * Binds a map entry and an EntryListener into a Runnable, so EntryDispatcher.dispatch can be
 * posted and run later on any thread.
 */
package unnamed;

import java.util.Map;

public final class EntryRunnable implements Runnable {
    public final Map.Entry entry;

    public final EntryListener callback;

    public EntryRunnable(Map.Entry entry, EntryListener callback) {
        this.entry = entry;
        this.callback = callback;
    }

    /**
     * Factory that returns the plain Runnable type, so callers do not depend on this class.
     */
    public static Runnable create(Map.Entry entry, EntryListener callback) {
        return new EntryRunnable(entry, callback);
    }

    @Override
    public final void run() {
        EntryDispatcher.dispatch(this.entry, this.callback);
    }
}
