package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    /**
     * Reads an object written after a presence flag: 0 means null.
     */
    public static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
        // The flag is read first, so the creator sees only the object's own data.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
