/*
 * Forwards connection lifecycle events to a ConnectionManager and makes every state update while
 * holding the manager's lock, so the updates cannot interleave with other threads using the same
 * state. A connect or a failure stores a result and then runs a state-change pass. A suspension
 * either goes on to the registered callbacks or is handled by the manager itself.
 */
package unnamed;

import android.os.Bundle;

public final class ConnectionCallbacks3 implements ConnectionCallbackListener {
    public final ConnectionManager client;

    public ConnectionCallbacks3(ConnectionManager manager, ConnectionOptions options) {
        this(manager);
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        // The unlock sits in finally, so the lock is released even if a setter throws.
        ConnectionManager.getLock(this.client).lock();

        try {
            // The hint and the success result are both stored before the state-change pass, so
            // that pass sees them together.
            ConnectionManager.setConnectionHint(this.client, connectionHint);
            ConnectionManager.setConnectionResult(this.client, ApiResult.RESULT_SUCCESS);
            ConnectionManager.onConnectionStateChanged(this.client);
        } finally {
            ConnectionManager.getLock(this.client).unlock();
        }

    }

    @Override
    public final void onConnectionSuspended(int cause, boolean fromService) {
        ConnectionManager.getLock(this.client).lock();

        try {
            // The suspension goes to the callbacks only if the manager is not disconnecting and
            // the last result exists and succeeded; otherwise the forwarded flag is cleared and
            // the manager handles the cause and its origin.
            if (!ConnectionManager.isDisconnecting(this.client) && ConnectionManager.getLastResult(this.client) != null && ConnectionManager.getLastResult(this.client).isSuccess()) {
                ConnectionManager.setSuspendForwarded(this.client, true);
                ConnectionManager.getCallbacks(this.client).onConnectionSuspended(cause);
                return;
            }

            ConnectionManager.setSuspendForwarded(this.client, false);
            ConnectionManager.handleSuspend(this.client, cause, fromService);
        } finally {
            ConnectionManager.getLock(this.client).unlock();
        }

    }

    @Override
    public final void onConnectionFailed(ApiResult result) {
        ConnectionManager.getLock(this.client).lock();

        try {
            ConnectionManager.setConnectionResult(this.client, result);
            ConnectionManager.onConnectionStateChanged(this.client);
        } finally {
            ConnectionManager.getLock(this.client).unlock();
        }

    }

    public ConnectionCallbacks3(ConnectionManager manager) {
        this.client = manager;
    }
}
