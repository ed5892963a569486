/*
 * Extends the Play services connection callbacks with onResult, which receives a ConnectionResult,
 * the Api it concerns and a boolean flag.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public interface ApiResultCallback extends GoogleApiClient.ConnectionCallbacks {
    void onResult(ConnectionResult connectionResult, Api<?> apiClient, boolean z);
}
