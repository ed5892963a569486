/*
 * Runnable that, when run, passes the controller's helper to ControllerHelper.update on whatever
 * thread runs it.
 */
package unnamed;

public class ControllerRunnable implements Runnable {
    public final Controller controller;

    public ControllerRunnable(Controller controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        ControllerHelper.update(this.controller.helper);
    }
}
