/*
 * Reports a GoogleApiClient's connection state to the GMS event manager: isConnected asks the
 * wrapped client on each call, and getConnectionHint always answers null.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.GmsClientEventManager;

/**
 * Callbacks to {@link GoogleClient}.
 */
public final class ClientConnectionCallbacks implements GmsClientEventManager.GmsClientEventState {
    private final GoogleApiClient client;

    public ClientConnectionCallbacks(GoogleApiClient client) {
        this.client = client;
    }

    @Override
    public final boolean isConnected() {
        return this.client.isConnected();
    }

    @Override
    public final Bundle getConnectionHint() {
        return null;
    }
}
