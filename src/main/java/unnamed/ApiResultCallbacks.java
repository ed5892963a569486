package unnamed;

import com.google.android.gms.common.api.Status;

public abstract class ApiResultCallbacks<R extends ApiResultType> implements ApiResultListener<R> {

    /**
     * Subclasses implement both methods. onFailure receives the Play services Status.
     */
    public ApiResultCallbacks() {
    }

    public abstract void onResult(R result);

    public abstract void onFailure(Status status);
}
