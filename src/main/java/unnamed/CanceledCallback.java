package unnamed;

/**
 * Holds the cancel listener of a task; the listener is read and cleared under the lock.
 */
public final class CanceledCallback {
    /**
     * Code reading or clearing listener must hold this lock, which getLock hands out.
     */
    public final Object mLock = new Object();
    public CancelListener listener;

    public static Object getLock(CanceledCallback callback) {
        return callback.mLock;
    }

    public static CancelListener getListener(CanceledCallback callback) {
        return callback.listener;
    }
}
