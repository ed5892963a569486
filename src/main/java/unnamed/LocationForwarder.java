/*
 * Forwards location callbacks: each result or availability change is wrapped, together with this
 * forwarder, in a notifier object and handed to the dispatcher.
 */
package unnamed;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public final class LocationForwarder extends LocationListenerStub {

    /**
     * Not assigned in this class; it must be set before the first callback arrives, or both
     * methods throw NullPointerException.
     */
    public ListenerDispatcher<LocationCallback> dispatcher;

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        dispatcher.notifyListener(new LocationResultNotifier(this, locationResult));
    }

    @Override
    public final void onLocationAvailability(LocationAvailability locationAvailability) {
        dispatcher.notifyListener(new LocationAvailabilityNotifier(this, locationAvailability));
    }

}
