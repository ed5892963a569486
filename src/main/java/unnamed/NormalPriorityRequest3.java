/*
 * Request that reports normal priority by overriding getPriority; the URL and both listeners go to
 * BaseRequest unchanged.
 */
package unnamed;

/**
 * Untuk request dengan priority normal
 */
public class NormalPriorityRequest3 extends BaseRequest {
    public final CostInputDialog costInputDialog;

    public NormalPriorityRequest3(CostInputDialog instance, String url,
                                  Listeners.ResponseListener responseListener, Listeners.ErrorListener errorListener) {
        super(url, responseListener, errorListener);
        // The CostInputDialog is only stored here; no method in this class reads it.
        this.costInputDialog = instance;
    }

    @Override
    public Request.Priority getPriority() {
        return Request.Priority.NORMAL;
    }
}
