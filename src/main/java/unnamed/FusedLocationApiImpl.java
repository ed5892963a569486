/*
 * Location API whose two update methods wrap the client, callback and (for requests) the
 * LocationRequest in a call object and return what googleApiClient.a yields as a PendingResult.
 * getLastLocation reads directly from the LocationClient found for the client.
 */
package unnamed;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;

public final class FusedLocationApiImpl implements LocationApi
{
    @Override
    public final PendingResult<Status> removeLocationUpdates(GoogleApiClient googleApiClient, LocationCallback2 callback)
    { 
        return googleApiClient.a(new RemoveGeofenceCall(this, googleApiClient, callback));
    }

    @Override
    public final PendingResult<Status> requestLocationUpdates(GoogleApiClient googleApiClient, LocationRequest request, LocationCallback2 callback)
    {
        // Requesting updates from a thread without a prepared Looper fails here with this message.
        Preconditions.checkNotNull(Looper.myLooper(), "Calling thread must be a prepared Looper thread.");
        return googleApiClient.a(new RequestUpdatesCall(this, googleApiClient, request, callback));
    }

    @Override
    public final Location getLastLocation(GoogleApiClient googleApiClient)
    {
        Location net;
        LocationClient client = LocationServices.getLocationClient(googleApiClient);
        // Any exception from the client, of any kind, becomes a null result instead of reaching
        // the caller.
        try
        {
            net = client.getLastLocation();
        }
        catch (Exception e)
        {
        	net = null;
        }
        
        return net;
    }
}
