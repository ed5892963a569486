package unnamed;

import android.os.Bundle;

/**
 * Callbacks to {@link GoogleClient}.
 */
public final class ClientConnectionCallbacks implements ClientConnection.ConnectionCallbacks {
    private final GoogleClient client;

    /**
     * Forwards connection-state queries to the wrapped client.
     */
    public ClientConnectionCallbacks(GoogleClient client) {
        this.client = client;
    }

    @Override
    public final boolean isConnected() {
        return this.client.isConnected();
    }

    @Override
    public final Bundle getConnectionHint() {
        // No connection hint is ever provided.
        return null;
    }
}
