package unnamed;

public class PrioritizedRequest extends PriorityTask {
    public final PerkaraPidanaFragment owner;

    public PrioritizedRequest(PerkaraPidanaFragment perkaraPidanaFragment, String url, Http.ResponseListener listener, Http.ErrorListener responseErrorListener) {
        super(url, listener, responseErrorListener);
        this.owner = perkaraPidanaFragment;
    }

    @Override
    public ApiRequest.Priority getPriority() {
        // Always NORMAL, whatever the URL or listeners.
        return ApiRequest.Priority.NORMAL;
    }
}
