/*
 * Rebuilds a Status2 from a safe parcel. It reads field headers up to the object's end position,
 * takes field 1 as a Status and skips any other field. It then checks that reading stopped exactly
 * at the end before wrapping the status, which stays null if field 1 is absent.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusCreator3 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int position = SafeParcelReader.validateObjectHeader(parcel);
        Status status = null;
        while(parcel.dataPosition() < position) {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
                case 1:
                    status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
                    continue;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, position);
        return new Status2(status);
    }

    @Override
    public final Object[] newArray(int size) {
        // Gives Parcelable a typed array of the requested size for reading arrays.
        return new Status2[size];
    }
}
