/*
 * Task tied to a callbacks object through its base class; when executed, it passes the stored
 * status response to TaskOwner.handleResponse for its owner.
 */
package unnamed;

public final class DeferredAction extends BaseTask {
    public final TaskOwner manager;
    public final StatusResponse request;

    public DeferredAction(TaskFactory taskFactory, ConnectionCallbacks2 connectionCallbacks2, TaskOwner manager, StatusResponse request) {
        super(connectionCallbacks2);
        this.manager = manager;
        this.request = request;
    }

    @Override
    public final void execute() {
        TaskOwner.handleResponse(this.manager, request);
    }
}
