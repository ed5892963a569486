/*
 * Base for location API calls whose result is a bare Status: on failure, the failing Status itself
 * is returned as the Result.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationServices;

public abstract class StatusResultAdapter extends LocationServices.zza {
    public StatusResultAdapter(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public Result createFailedResult(Status status) {
        // Status implements Result, so it needs no wrapper.
        return status;
    }
}
