/*
 * Handles the end of a task that checks API availability. It turns the task's outcome into per-API
 * connection results on a ConnectionlessClient, then either reports a pending error or finishes
 * the connect. All of this runs under the client's lock and works on the client's shared state
 * through its static accessors. It ends by waking threads that wait on the client's condition.
 * Once the client is no longer pending, a late or repeated completion changes nothing.
 */
package unnamed;

import android.util.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Callback to be registered for GoogleApi calls.
 */
public final class ConnectionlessResultCallback implements OnCompleteListener<Map<ApiKey<?>, String>> {
    /**
     * Log tag for AvailabilityException.
     */
    private static final String TAG = "ConnectionlessGAC";

    /**
     * Client whose lock, connection map, result map and pending flags this callback reads and
     * updates.
     */
    private final ConnectionlessClient client;

    public ConnectionlessResultCallback(ConnectionlessClient client) {
        this.client = client;
    }

    @Override
    public final void onComplete(Task<Map<ApiKey<?>, String>> task) {
        ConnectionlessClient.getLock(client).lock();
        try {
            // A completion that arrives after the pending state was cleared returns early, and the
            // finally block still releases the lock.
            if (!ConnectionlessClient.isPending(client)) {
                return;
            }
            if (task.isSuccessful()) {
                // On success, every connection's key maps to RESULT_SUCCESS in a fresh ResultMap
                // sized to the connection count, and the overall connection result is left
                // untouched.
                ConnectionlessClient.setResults(client, new ResultMap(ConnectionlessClient.getConnections(client).size()));
                for (ApiConnection handle : ConnectionlessClient.getConnections(client).values()) {
                    ConnectionlessClient.getResults(client).put(handle.getApiKey(), ConnectionResult.RESULT_SUCCESS);
                }
            } else {
                ConnectionResult result;
                if (task.getException() instanceof AvailabilityException) {
                    AvailabilityException e = (AvailabilityException) task.getException();
                    // When resolution applies, each handle's result is taken from the exception;
                    // if applyAvailability accepts it, a ConnectionResult with code 16 is stored
                    // in its place.
                    if (ConnectionlessClient.shouldResolve(client)) {
                        ConnectionlessClient.setResults(client, new ResultMap(ConnectionlessClient.getConnections(client).size()));
                        for (ApiConnection handle : ConnectionlessClient.getConnections(client).values()) {
                            ApiKey<?> apiKey = handle.getApiKey();
                            ConnectionResult currentResult = e.getConnectionResult(handle);
                            if (ConnectionlessClient.applyAvailability(client, handle, currentResult)) {
                                ConnectionlessClient.getResults(client).put(apiKey, new ConnectionResult(16));
                            } else {
                                ConnectionlessClient.getResults(client).put(apiKey, currentResult);
                            }
                        }
                    } else {
                        // Save all connection results.
                        ConnectionlessClient.setResults(client, e.getConnectionResults());
                    }

                    // And get an overall result.
                    result = ConnectionlessClient.getConnectionResult(client);
                } else {
                    // Any other failure leaves an empty result map and makes a ConnectionResult
                    // with code 8 the overall result.
                    Log.e(TAG, "Unexpected availability exception", task.getException());
                    ConnectionlessClient.setResults(client, new HashMap<ApiKey<?>, ConnectionResult>());
                    result = new ConnectionResult(8);
                }
                ConnectionlessClient.setConnectionResult(client, result);
            }

            // If we have partial results, add them into the overall results
            if (ConnectionlessClient.getPartialResults(client) != null) {
                // Partial results are merged over the fresh map and replace entries with the same
                // key; the overall result is then stored again from what getConnectionResult
                // reports.
                ConnectionlessClient.getResults(client).putAll(ConnectionlessClient.getPartialResults(client));
                ConnectionlessClient.setConnectionResult(client, ConnectionlessClient.getConnectionResult(client));
            }

            if (ConnectionlessClient.getPendingError(client) != null) {
                // The pending flag is cleared before reportError, so any later completion returns
                // early at the pending check.
                ConnectionlessClient.setPending(client, false);
                ConnectionlessClient.getCallbacks(client).reportError(ConnectionlessClient.getPendingError(client));
            } else {
                ConnectionlessClient.onAllConnected(client);
                ConnectionlessClient.onPendingDone(client);
            }
            // Waiters on the client's condition are signalled while the lock is still held, on
            // every path that passed the pending check.
            ConnectionlessClient.getCondition(client).signalAll();
        } finally {
            ConnectionlessClient.getLock(client).unlock();
        }
    }
}
