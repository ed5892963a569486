package unnamed;

/**
 * A BaseRequest2 scheduled at normal priority that keeps a reference to the CostInputDialog that
 * created it.
 */
public class NormalPriorityRequest6 extends BaseRequest2 {

    public final CostInputDialog owner;

    public NormalPriorityRequest6(CostInputDialog owner, String url, Listeners.ResponseListener listener, Listeners.ErrorListener errorListener) {
        super(url, listener, errorListener);
        this.owner = owner;
    }

    @Override
    public Request.Priority getPriority() {
        return Request.Priority.NORMAL;
    }
}
