/*
 * Binder-style interface for a location service: location updates, last known location, settings
 * requests and mock mode, where each call can fail with RemoteException.
 */
package unnamed;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.location.LocationSettingsRequest;

public interface ILocationService extends IInterface {
    void requestLocationUpdates(LocationCallback callback) throws RemoteException;

    Location getLastKnownLocation(String packageName) throws RemoteException;

    void requestLocationSettings(LocationSettingsRequest settings) throws RemoteException;

    void setMockMode(boolean mockMode) throws RemoteException;
}
