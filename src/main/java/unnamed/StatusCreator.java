/*
 * Rebuilds a Status from a SafeParcel-encoded parcel. The loop reads one field header at a time
 * until the object's end position, storing id 1 as the status code, 2 as the message, 3 as a
 * PendingIntent and 1000 as the version code. Fields missing from the parcel keep their defaults
 * of 0 or null.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String statusMessage = null;
        PendingIntent pendingIntent = null;
        int statusCode = 0;
        // end comes from validateObjectHeader, so the loop stops at this object's boundary even
        // when the parcel holds more data after it.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: {
                    statusCode = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 2: {
                    statusMessage = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 3: {
                    pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    continue;
                }
                case 1000: {
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                default: {
                    // Skipping moves past the field's payload, so a parcel carrying extra ids
                    // still decodes.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
            }
        }
        // Checks that reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The public constructor sets the version code itself (1, the only one Status writes).
        return new Status(statusCode, statusMessage, pendingIntent);
    }

    @Override
    public Object[] newArray(int n) {
        return new Status[n];
    }
}
