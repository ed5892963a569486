/*
 * Applies a ResultTransformer's transform to a call and posts the outcome to the transformer's
 * handler, using message 0 for the result and 1 for a runtime exception. A flag on
 * BasePendingResult is true while the transform runs. Afterward the call is released, and the
 * client, if still reachable, is called with the transformer.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ResultRunnable implements Runnable {

    public final ResultTransformer owner;
    public final ApiResult call;

    public ResultRunnable(ResultTransformer owner, ApiResult call) {
        this.owner = owner;
        this.call = call;
    }

    @Override
    public final void run() {
        try {
            BasePendingResult.Bua.set(true);

            PendingApiResult result = ResultTransformer.getTransform(owner).apply(call);
            ResultTransformer.getHandler(owner).sendMessage(ResultTransformer.getHandler(owner).obtainMessage(0, result));

        } catch (RuntimeException e) {
            // Report runtime errors through the handler
            ResultTransformer.getHandler(owner).sendMessage(ResultTransformer.getHandler(owner).obtainMessage(1, e));
        } finally {
            // In finally, so the flag is reset and the call released even when the transform
            // throws.
            BasePendingResult.Bua.set(false);
            ResultTransformer.releaseResult(owner, call);

            // The client is held weakly and may already be gone
            GoogleApiClient client = (GoogleApiClient) ResultTransformer.getClientRef(owner).get();

            if (client != null) {
                client.a(owner);
            }
        }
    }
}
