package unnamed;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A request sent to a messenger service. The reply bundle is handed to handleBundle, which ends
 * the request through finish or fail.
 */
public abstract class BaseResponseRequest<T> {
    public final int requestId;
    public final int what;
    public final Bundle data;
    public final TaskCompletionSource<T> result = new TaskCompletionSource<>();

    public BaseResponseRequest(int requestId, int what, Bundle data) {
        this.requestId = requestId;
        this.what = what;
        this.data = data;
    }

    /**
     * A TaskCompletionSource completes once, and a second finish or fail throws. handleBundle must
     * end the request exactly once.
     */
    public final void finish(T value) {
        result.setResult(value);
    }

    public final void fail(RequestException e) {
        result.setException(e);
    }

    public abstract boolean isOneWay();

    public abstract void handleBundle(Bundle bundle);
}
