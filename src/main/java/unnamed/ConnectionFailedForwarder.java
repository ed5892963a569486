/*
 * Adapts a GoogleApiClient connection-failed listener to the BaseGmsClient interface by passing
 * each ConnectionResult straight to the wrapped callback, which must not be null when a failure
 * arrives.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.BaseGmsClient;

public final class ConnectionFailedForwarder implements BaseGmsClient.BaseOnConnectionFailedListener {
    public final GoogleApiClient.OnConnectionFailedListener callback;

    public ConnectionFailedForwarder(GoogleApiClient.OnConnectionFailedListener cbk) {
        this.callback = cbk;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult res) {
        this.callback.onConnectionFailed(res);
    }
}
