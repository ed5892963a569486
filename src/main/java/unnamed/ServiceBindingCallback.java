/*
 * Holds an ApiConnectionManager weakly, along with a client and a flag. When a result arrives
 * through a, it takes the manager's lock. Only while the manager is in state 0 does it pass a
 * result whose tp() is false to handleResult, and then it completes any pending step.
 */
package unnamed;

import android.os.Looper;

import java.lang.ref.WeakReference;

/**
 * Reports service binding results back to an ApiConnectionManager.
 */
public final class ServiceBindingCallback implements DB.c {

    /**
     * A weak reference lets the manager be collected, and a result that arrives after that is
     * dropped.
     */
    public final WeakReference<ApiConnectionManager> ownerRef;
    public final ApiClient<?> clientKey;
    public final boolean autoResolve;

    public ServiceBindingCallback(ApiConnectionManager owner, ApiClient<?> client, boolean flag) {
        this.ownerRef = new WeakReference<>(owner);
        this.clientKey = client;
        this.autoResolve = flag;
    }

    @Override
    public final void a(sz result) {
        ApiConnectionManager owner = ownerRef.get();
        if (owner == null) {
            return;
        }

        TB.b(
                Looper.myLooper() == ApiConnectionManager.getHandler(owner).handler.getLooper(),
                "onReportServiceBinding must be called on the GoogleApiClient handler thread");

        ApiConnectionManager.getLock(owner).lock();
        try {
            if (ApiConnectionManager.isInState(owner, 0)) {
                if (!result.tp()) {
                    ApiConnectionManager.handleResult(owner, result, clientKey, getAutoResolve(this));
                }
                if (ApiConnectionManager.isPending(owner)) {
                    ApiConnectionManager.completePending(owner);
                }
            }
        } finally {
            // Released in finally so that a call that throws inside cannot leave the manager
            // locked.
            ApiConnectionManager.getLock(owner).unlock();
        }
    }

    public static boolean getAutoResolve(ServiceBindingCallback localObj) {
        return localObj.autoResolve;
    }
}
