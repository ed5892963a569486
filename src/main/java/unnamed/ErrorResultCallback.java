/*
 * Reports a failed service binding: when the base callback signals an error, the stored progress
 * callbacks receive a ConnectionResult with status code 16.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zaak;
import com.google.android.gms.common.api.internal.zabd;
import com.google.android.gms.common.internal.BaseGmsClient;

public final class ErrorResultCallback extends BaseCallback {
    public final BaseGmsClient.ConnectionProgressReportCallbacks callback;

    public ErrorResultCallback(zaak manager, zabd context2, BaseGmsClient.ConnectionProgressReportCallbacks resultCallback) {
        // Only context2 goes to the base class; the manager argument is not stored.
        super(context2);
        this.callback = resultCallback;
    }

    @Override
    public final void onError() {
        // The null second argument means the result carries no PendingIntent for resolving the
        // problem.
        this.callback.onReportServiceBinding(new ConnectionResult(16, null));
    }
}
