/*
 * Rebuilds a GoogleSignInAccount from a parcel written as a sequence of tagged fields.
 * createFromParcel reads the object's size and then loops, reading one header per field and
 * dispatching on the field id it carries, until the parcel position reaches the recorded end. A
 * field absent from the parcel keeps its default of 0 or null, and unknown ids are skipped.
 * Parcels with extra or missing fields therefore still decode.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the end position of this object's data. It bounds the loop below
        // and is checked again by finishObject.
        int end = ParcelReader.readSize(parcel);
        int field1 = 0;
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        Uri field6 = null;
        String field7 = null;
        String field9 = null;
        long field8 = 0;
        ArrayList<Scope> field10 = null;
        String field11 = null;
        String field12 = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // The same header that yields the field id is passed to the read call for that field,
            // so each value is read with the matching type.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    field1 = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    field2 = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    field3 = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    field4 = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    field5 = ParcelReader.readString(parcel, header);
                    break;
                case 6:
                    field6 = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 7:
                    field7 = ParcelReader.readString(parcel, header);
                    break;
                case 8:
                    field8 = ParcelReader.readLong(parcel, header);
                    break;
                case 9:
                    field9 = ParcelReader.readString(parcel, header);
                    break;
                case 10:
                    field10 = ParcelReader.readTypedList(parcel, header, Scope.CREATOR);
                    break;
                case 11:
                    field11 = ParcelReader.readString(parcel, header);
                    break;
                case 12:
                    field12 = ParcelReader.readString(parcel, header);
                    break;
                default:
                    // Skipping by header keeps the loop aligned on the start of the next field.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.finishObject(parcel, end);
        // Arguments follow field ids 1 to 12 in order. field8, although declared after field9,
        // still fills the eighth slot.
        return new GoogleSignInAccount(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GoogleSignInAccount[i];
    }
}
