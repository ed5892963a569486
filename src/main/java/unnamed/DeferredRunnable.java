/*
 * When the controller holds a pending update, runs it with no callback and clears the stored
 * runnable; otherwise sets the controller's update-deferred flag to true.
 */
package unnamed;

public class DeferredRunnable implements Runnable {

    public final RegistrationController outer;

    public DeferredRunnable(RegistrationController outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        if (RegistrationController.getPendingUpdate(this.outer) != null) {
            this.outer.performUpdate((UpdateClient.Callback) null);
            RegistrationController.setPendingRunnable(this.outer, (Runnable) null);
        } else {
            RegistrationController.setUpdateDeferred(this.outer, true);
        }
    }
}
