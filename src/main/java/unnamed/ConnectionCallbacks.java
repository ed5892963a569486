/*
 * Relays a client's connection events to an ApiResultCallback supplied later through attach. Each
 * callback first checks that a callback is attached, so attach must run before the client
 * connects. Failures are forwarded with the Api and flag given at construction.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.Preconditions;

public final class ConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    public final Api<?> apiClient;
    public ApiResultCallback connectioner;
    public final boolean apiFlag;

    public ConnectionCallbacks(Api<?> apiClient, boolean apiFlag) {
        this.apiClient = apiClient;
        this.apiFlag = apiFlag;
    }

    public final void checkCallbacksAttached() {
        // Preconditions.checkNotNull throws a NullPointerException carrying this message when
        // nothing has been attached.
        Preconditions.checkNotNull(this.connectioner, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
    }

    @Override
    public final void onConnected(Bundle bundle) {
        checkCallbacksAttached();
        this.connectioner.onConnected(bundle);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        checkCallbacksAttached();
        // Unlike the other two callbacks, a failure also passes which Api failed and its flag.
        this.connectioner.onResult(connectionResult, this.apiClient, this.apiFlag);
    }

    public final void attach(ApiResultCallback apiResultCallback) {
        this.connectioner = apiResultCallback;
    }

    @Override
    public final void onConnectionSuspended(int i) {
        checkCallbacksAttached();
        this.connectioner.onConnectionSuspended(i);
    }
}
