/*
 * Declares two abstract hooks: one maps an R result to a pending S result, the other maps one
 * Status to another.
 */
package unnamed;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public abstract class ResultTransform<R extends Result, S extends Result> {
    public abstract PendingResult<S> transformResult(R r);

    public abstract Status transformStatus(Status status);
}
