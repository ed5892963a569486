package unnamed;

/**
 * Holds an update until it is performed; DeferredRunnable performs it, or marks the update as
 * deferred while none is pending.
 */
public class RegistrationController {
    public Runnable pendingUpdate;
    public Runnable pendingRunnable;
    public boolean updateDeferred;

    /**
     * Static accessors let DeferredRunnable read and set these fields.
     */
    public static Runnable getPendingUpdate(RegistrationController controller) {
        return controller.pendingUpdate;
    }

    public static void setPendingRunnable(RegistrationController controller, Runnable runnable) {
        controller.pendingRunnable = runnable;
    }

    public static void setUpdateDeferred(RegistrationController controller, boolean deferred) {
        controller.updateDeferred = deferred;
    }

    /** Runs the pending update once; it is no longer pending afterwards. */
    public void performUpdate(UpdateClient.Callback callback) {
        Runnable update = pendingUpdate;
        // Cleared before running, so an update that sets a new pendingUpdate while it runs keeps
        // it instead of losing it to a later null.
        pendingUpdate = null;
        update.run();
    }
}
