/*
 * Notifies a CanceledCallback's listener of cancellation. It reads and calls the listener while
 * holding the callback's lock, and does nothing when no listener is set.
 */
package unnamed;

public final class CancelRunnable implements Runnable {

    public final CanceledCallback task;

    public CancelRunnable(CanceledCallback task) {
        this.task = task;
    }

    @Override
    public final void run() {
        Object lock = CanceledCallback.getLock(task);
        synchronized (lock) {
            if (CanceledCallback.getListener(task) != null) {
                CanceledCallback.getListener(task).onCanceled();
            }
        }
    }
}
