/*
 * Deferred task that, when executed, hands the stored connection result to the manager of the
 * given client holder. The context is handed to BaseCallback.
 */
package unnamed;

public final class ResultRunnable2 extends BaseCallback {
    public final ClientHolder clientHolder;
    public final ConnectionResult result;

    public ResultRunnable2(ClientHolder clientHolder, Context2 context2,
                           ConnectionResult connectionResult) {
        super(context2);
        this.clientHolder = clientHolder;
        this.result = connectionResult;
    }

    @Override
    public final void execute() {
        ApiConnectionManager.deliverConnectionResult(this.clientHolder.manager, this.result);
    }
}
