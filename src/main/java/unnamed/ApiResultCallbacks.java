/*
 * Abstract base for Play services result callbacks, where subclasses handle a delivered result in
 * onResult and a failing Status in onFailure.
 */
package unnamed;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

public abstract class ApiResultCallbacks<R extends Result> implements ResultCallback<R> {

    public ApiResultCallbacks() {
    }

    public abstract void onResult(R result);

    public abstract void onFailure(Status status);
}
