/*
 * Rebuilds a StatusResponse from a safe-parcel block. It reads the object header to find where the
 * block ends, walks the field headers up to that end, and builds the object from the fields it
 * saw.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads the fields that StatusResponse.writeToParcel writes: 1 code, 2 status, 3 extras.
 * Unknown fields are skipped.
 */
public final class StatusResponseCreator implements Parcelable.Creator<StatusResponse> {
    @Override
    public final StatusResponse createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults: code 0, status and extras null.
        int code = 0;
        ConnectionResult status = null;
        ResolveAccountResponse extras = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // A repeated field id overwrites the value read earlier, so the last one wins.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    code = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    status = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    break;
                case 3:
                    extras = SafeParcelReader.createParcelable(parcel, header, ResolveAccountResponse.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Checks that the reads stopped exactly at the block's end, so a field that read past it
        // fails instead of giving a wrong object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StatusResponse(code, status, extras);
    }

    @Override
    public final StatusResponse[] newArray(int size) {
        // Returns an array of the requested size with every slot null, for Parcel to fill when it
        // reads arrays.
        return new StatusResponse[size];
    }
}
