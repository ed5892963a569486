/*
 * Callback that, once a pending result becomes available, removes it from the owner's
 * pendingResults collection so the owner stops tracking it.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultRemover implements ResultCallback2 {
    public final PendingResultOwner owner;

    public PendingResultRemover(PendingResultOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onResultAvailable(BasePendingResult<?> pendingResult) {
        this.owner.pendingResults.remove(pendingResult);
    }
}
