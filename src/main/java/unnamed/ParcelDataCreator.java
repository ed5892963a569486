/*
 * Rebuilds a VD from a Parcel by reading tagged fields up to the end position that ZB.d reports:
 * field 1 is an int, 2 a TD parcelable, 3 and 4 binders, and any other field id is skipped with
 * ZB.j.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelDataCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new VD[size];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        int end = ZB.d(in);
        IBinder firstBinder = null;
        TD parcelableField = null;
        IBinder secondBinder = null;
        // Stays 1 when the parcel carries no field 1.
        int intField = 1;
        // The loop runs until the read position reaches end, so fields may arrive in any order and
        // a repeated field id overwrites the earlier value.
        while (in.dataPosition() < end) {
            int header = ZB.c(in);
            switch(ZB.Bd(header)) {
                case 1: {
                    intField = ZB.g(in, header);

                } break;
                case 2: {
                    parcelableField = ZB.a(in, header, TD.CREATOR);

                } break;
                case 3: {
                    firstBinder = ZB.f(in, header);

                } break;
                case 4: {
                    secondBinder = ZB.f(in, header);

                } break;
                default: {
                    ZB.j(in, header);

                } break;
            }
        }
        ZB.c(in, end);
        return new VD(intField, parcelableField, firstBinder, secondBinder);
    }

}
