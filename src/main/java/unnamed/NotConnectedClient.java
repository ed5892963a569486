/*
 * Handles client operations while the host is disconnected. Entering this state disconnects every
 * client in the host's map and empties the scope set. connect hands control to the host's
 * beginConnect, disconnect reports success at once, connection callbacks are ignored, and queuing
 * a call throws.
 */
package unnamed;

import android.os.Bundle;

import java.util.Collections;

/**
 * Connection state used while the client is not connected.
 */
public final class NotConnectedClient implements ConnectionCallbacks2 {
    public final ClientHost owner;

    public NotConnectedClient(ClientHost clientHost) {
        this.owner = clientHost;
    }

    @Override
    public final void begin() {
        for (Api.ApiClientType api_in_running : this.owner.clients.values()) {
            api_in_running.disconnect();
        }
        this.owner.apiClient.scopes = Collections.emptySet();
    }

    @Override
    public final void onConnected(Bundle bundle) {
    }

    @Override
    public final void connect() {
        this.owner.beginConnect();
    }

    @Override
    public final boolean disconnect() {
        return true;
    }

    @Override
    public final void onConnectionSuspended(int i) {
    }

    @Override
    public final void onStatusChanged(ApiResult apiResult, Api<?> api, boolean z) {
    }

    @Override
    public final <A extends Api.BaseClient, T extends ApiCall<? extends ApiResultType, A>> T enqueueUnconnected(T arg) {
        // Calls cannot wait for a connection in this state; callers get an IllegalStateException
        // instead.
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }
}
