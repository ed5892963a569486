/*
 * Walks the safe-parcel fields up to the object's end position and skips unknown ones. If field 2
 * appears more than once, the last one is kept. If it never appears, the holder gets null extras.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads an ExtrasHolder: its bundle is field 2; other fields are skipped.
 */
public final class BundleCreator implements Parcelable.Creator<ExtrasHolder> {
    @Override
    public final ExtrasHolder createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle extras = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 2) {
                extras = SafeParcelReader.createBundle(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Fails on a malformed parcel whose reading did not stop exactly at the recorded end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ExtrasHolder(extras);
    }

    @Override
    public final ExtrasHolder[] newArray(int size) {
        return new ExtrasHolder[size];
    }
}
