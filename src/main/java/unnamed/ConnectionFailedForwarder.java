package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Adapts a connection-failed callback to the client's callback type.
 */
public final class ConnectionFailedForwarder implements ConnectionHelper.ConnectionFailedListener {
    public final GoogleApiClient.c callback;

    public ConnectionFailedForwarder(GoogleApiClient.c cbk) {
        this.callback = cbk;
    }

    @Override
    public final void onConnectionFailed(ConnectionResultInfo res) {
        // The result is passed through unchanged.
        this.callback.d(res);
    }
}
