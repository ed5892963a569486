package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the pending results that have not finished yet.
 */
public final class PendingResultOwner {
    /**
     * A synchronized wrapper: single calls are locked, but iterating the set needs a manual lock
     * on it.
     */
    public final Set<BasePendingResult<?>> pendingResults = Collections.synchronizedSet(new HashSet<BasePendingResult<?>>());
}
