package unnamed;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelUtils {
    /**
     * Writes the binder of the interface, or null for a null interface.
     */
    public static void writeParcelable(Parcel parcel, IInterface value) {
        // The binder, not the interface, goes into the parcel; a null interface writes a null
        // binder.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
