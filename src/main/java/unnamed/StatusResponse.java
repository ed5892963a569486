/*
 * Parcelable response holding an int code, a ConnectionResult and an optional
 * ResolveAccountResponse. writeToParcel emits them in SafeParcel form under field ids 1 to 3, and
 * StatusResponseCreator, held in CREATOR, rebuilds instances from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StatusResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StatusResponse> CREATOR = new StatusResponseCreator();
    public final ConnectionResult status;
    public final ResolveAccountResponse extras;
    public final int code;

    /**
     * Builds a response whose ConnectionResult has code 8 and no resolution, with null extras and
     * the default code of 1.
     */
    public StatusResponse(int responseCode) {
        this(new ConnectionResult(8, null), null);
    }

    public StatusResponse(int type, ConnectionResult status, ResolveAccountResponse extras) {
        this.code = type;
        this.status = status;
        this.extras = extras;
    }

    /**
     * Supplies code 1 as the default for responses built from a status and extras.
     */
    public StatusResponse(ConnectionResult status, ResolveAccountResponse extras) {
        this(1, status, extras);
    }

    public final ConnectionResult getStatus() {
        return this.status;
    }

    public final ResolveAccountResponse getExtras() {
        return this.extras;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned position marks the header, and it must be passed to finishObjectHeader so
        // the object's length can be written once all fields are in.
        int size = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, this.code);
        // With the last argument false, a null status or extras writes no field at all, so the
        // reader finds fields 2 or 3 missing rather than null.
        SafeParcelWriter.writeParcelable(dest, 2, this.status, flags, false);
        SafeParcelWriter.writeParcelable(dest, 3, this.extras, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, size);
    }

}
