package unnamed;

import android.support.v4.util.ArrayMap;

import com.google.android.gms.common.ConnectionResult;

/**
 * Failure of an availability check, with the connection result of each API.
 */
public final class AvailabilityException extends Exception {
    /**
     * The map is kept as passed, not copied, with one connection result per API key checked.
     */
    public final ArrayMap<ApiKey<?>, ConnectionResult> results;

    public AvailabilityException(ArrayMap<ApiKey<?>, ConnectionResult> results) {
        this.results = results;
    }
}
