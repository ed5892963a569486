/*
 * Request tied to a ControllerHelper that passes its URL and listeners to BaseRequest2 and reports
 * NORMAL priority for every instance.
 */
package unnamed;

public class NormalPriorityTask extends BaseRequest2 {

    public final ControllerHelper helper;

    public NormalPriorityTask(ControllerHelper helper, String url, Listeners.ResponseListener resp, Listeners.ErrorListener errl) {
        super(url, resp, errl);
        this.helper = helper;
    }

    @Override
    public Request.Priority getPriority() {
        return Request.Priority.NORMAL;
    }

}
