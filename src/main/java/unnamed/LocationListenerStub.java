/*
 * Binder interface whose single call delivers a new Location to the receiving side.
 */
package unnamed;

import android.location.Location;
import android.os.IInterface;

public interface LocationListenerStub extends IInterface {
    void onLocationChanged(Location location);
}
