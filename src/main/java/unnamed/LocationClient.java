/*
 * Location client on top of the zzk base class that sends last-location lookups, listener
 * registration and update requests to a zzas instance built from the context and the inherited
 * zzcb field. Update requests and disconnect both lock that service object, so a disconnect cannot
 * run in the middle of a request. When still connected, disconnect first calls removeAllListeners
 * and zzb on the service, logging any exception so that the parent disconnect still runs.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.location.zzaj;
import com.google.android.gms.internal.location.zzas;
import com.google.android.gms.internal.location.zzk;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

public final class LocationClient extends zzk {
    public final zzas service;

    public LocationClient(final Context context, Looper looper,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener,
            String clientApiName, final ClientSettings gmsClientSettings) {
        super(context, looper, connectionCallbacks, connectionFailedListener, clientApiName, gmsClientSettings);
        service = new zzas(context, zzcb);
    }

    /**
     * Delegates straight to the service without locking; a RemoteException from it reaches the
     * caller.
     */
    public final Location getLastLocation() throws RemoteException {
        return this.service.getLastLocation();
    }

    public final void registerCallback(ListenerHolder.ListenerKey<LocationListener> listenerKey, zzaj executor) throws RemoteException {
        this.service.zza(listenerKey, executor);
    }

    public final void requestLocationUpdates(LocationRequest locationRequest, ListenerHolder<LocationListener> listenerHolder, zzaj executor) throws RemoteException {
        // Holding the service lock keeps this request from overlapping a disconnect in progress.
        synchronized (this.service) {
            this.service.zza(locationRequest, listenerHolder, executor);
        }
    }

    @Override
    public final void disconnect() {
        synchronized (service) {
            if (isConnected()) {
                try {
                    // Listener cleanup runs only while connected, and any exception from it is
                    // logged so the parent disconnect below is still reached.
                    service.removeAllListeners();
                    service.zzb();
                } catch (Exception e) {
                    Log.e("LocationClientImpl", "Client disconnected before listeners could be cleaned up", e);
                }
            }
            // Runs inside the lock in every case, whether or not the client was connected and
            // whether or not cleanup failed.
            super.disconnect();
        }
    }
}
