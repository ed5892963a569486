package unnamed;

/**
 * Callback that turns any error into a failed connection outcome.
 */
public final class ErrorResultCallback extends BaseCallback {
    public final ConnectionDispatcher.ResultCallback callback;

    public ErrorResultCallback(ClientConnectionManager manager, Context2 context2, ConnectionDispatcher.ResultCallback resultCallback) {
        super(context2);
        this.callback = resultCallback;
    }

    @Override
    public final void onError() {
        // Reports a ConnectionOutcome with code 16 and no resolution.
        this.callback.onConnectionResult(new ConnectionOutcome(16, null));
    }
}
