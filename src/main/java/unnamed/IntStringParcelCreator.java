/*
 * Rebuilds a Scope from a SafeParcel. It reads field headers until the object's end, keeping field
 * 1 as an int and field 2 as a string and skipping unknown fields. It then checks that the parcel
 * ended exactly at the object's end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntStringParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        // The returned value is the object's end position, not its length, which is why the loop
        // compares it with dataPosition.
        int dataSize = SafeParcelReader.validateObjectHeader(in);
        int intValue = 0;
        String stringValue = null;

        while (in.dataPosition() < dataSize) {
            int header = SafeParcelReader.readHeader(in);
            int field = SafeParcelReader.getFieldId(header);

            switch (field) {
                case 1:
                    intValue = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    stringValue = SafeParcelReader.createString(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }

        SafeParcelReader.ensureAtEnd(in, dataSize);
        // A missing string stays null. The int is the Scope's version code, which its public
        // constructor sets itself (1, the only one Scope writes).
        return new Scope(stringValue);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed Scope array so that array reads through this creator produce Scope elements.
        return new Scope[size];
    }
}
