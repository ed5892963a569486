package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the pending results it has dispatched until each one completes.
 */
public final class ResultDispatcher {
    /**
     * A synchronized set: single calls are thread-safe, but iterating it still needs a lock on the
     * set.
     */
    public final Set<BasePendingResult<?>> pendingResults = Collections.synchronizedSet(new HashSet<BasePendingResult<?>>());

    public static Set<BasePendingResult<?>> getPendingResults(ResultDispatcher dispatcher) {
        return dispatcher.pendingResults;
    }
}
