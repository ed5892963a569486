package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Callback receiving a connection outcome, the client it concerns, and a flag.
 */
public interface ApiResultCallback extends GoogleApiClient.b {
    void onResult(ConnectionOutcome connectionResult, ApiClient<?> apiClient, boolean z);
}
