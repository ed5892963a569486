package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;

public final class LocationClient extends LocationClientBase {
    public final LocationServiceHelper service;

    public LocationClient(final Context context, Looper looper,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener,
            String clientApiName, final ClientSettings gmsClientSettings) {
        super(context, looper, connectionCallbacks, connectionFailedListener, clientApiName, gmsClientSettings);
        // Needs serviceProvider from the base class, so it is built after super().
        service = new LocationServiceHelper(context, serviceProvider);
    }

    public final Location getLastLocation() throws RemoteException {
        return this.service.getLastLocation();
    }

    public final void registerCallback(ListenerRegistration.Key<LocationCallback2> listenerKey, LocationCallbackProxy executor) throws RemoteException {
        this.service.registerCallback(listenerKey, executor);
    }

    public final void requestLocationUpdates(LocationRequest locationRequest, ListenerRegistration<LocationCallback2> listenerHolder, LocationCallbackProxy executor) throws RemoteException {
        // Holds the same lock as disconnect, so a request cannot interleave with listener cleanup;
        // registerCallback and getLastLocation take no lock.
        synchronized (this.service) {
            this.service.requestLocationUpdates(locationRequest, listenerHolder, executor);
        }
    }

    @Override
    public final void disconnect() {
        // Cleanup runs only while connected. Any failure is logged, and super.disconnect() still
        // runs inside the lock.
        synchronized (service) {
            if (isConnected()) {
                try {
                    service.removeAllListeners();
                    service.cleanUp();
                } catch (Exception e) {
                    Log.e("LocationClientImpl", "Client disconnected before listeners could be cleaned up", e);
                }
            }
            super.disconnect();
        }
    }
}
