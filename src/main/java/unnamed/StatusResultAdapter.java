package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

/**
 * Client call whose failed result is the Status itself.
 */
public abstract class StatusResultAdapter extends BaseApiCalls.ClientCall {
    public StatusResultAdapter(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public ApiResult createFailedResult(Status status) {
        // Status serves directly as the failure result, so callers get the code and message
        // unchanged.
        return status;
    }
}
