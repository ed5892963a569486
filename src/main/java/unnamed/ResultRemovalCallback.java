/*
 * Status listener bound to one BasePendingResult. When that result completes, whatever its status,
 * the listener removes it from the dispatcher's pending list, which it gets through
 * ResultDispatcher.getPendingResults.
 */
package unnamed;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ResultRemovalCallback implements PendingResult.StatusListener {
    public final ResultDispatcher dispatcher;
    public final BasePendingResult result;

    public ResultRemovalCallback(ResultDispatcher dispatcher, BasePendingResult result) {
        this.dispatcher = dispatcher;
        this.result = result;
    }

    @Override
    public final void onComplete(Status status) {
        ResultDispatcher.getPendingResults(this.dispatcher).remove(this.result);
    }
}
