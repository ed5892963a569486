/*
 * Rebuilds a StatusResult from a Parcel of tagged fields. Ids 1 to 5 hold an int, a binder, a
 * nested ApiResult and two booleans. Unknown ids are skipped, and checkEnd runs after the end
 * position from the header is passed.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class StatusCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtil.readHeaderSize(parcel);
        // Missing fields keep these defaults: a null binder and result, false flags and 0.
        IBinder binder = null;
        ApiResult apiResult = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        int intValue = 0;

        while (parcel.dataPosition() < end) {
            int header = ParcelUtil.readHeader(parcel);
            switch (ParcelUtil.getFieldId(header)) {
                case 1:
                    intValue = ParcelUtil.readInt(parcel, header);
                    break;
                case 2:
                    binder = ParcelUtil.readBinder(parcel, header);
                    break;
                case 3:
                    // The nested value is built by ApiResult's own CREATOR from the same parcel.
                    apiResult = ParcelUtil.readParcelable(parcel, header, ApiResult.CREATOR);
                    break;
                case 4:
                    firstFlag = ParcelUtil.readBoolean(parcel, header);
                    break;
                case 5:
                    secondFlag = ParcelUtil.readBoolean(parcel, header);
                    break;
                default:
                    ParcelUtil.skipField(parcel, header);
            }
        }

        ParcelUtil.checkEnd(parcel, end);
        // Constructor arguments follow field-id order, 1 through 5.
        return new StatusResult(intValue, binder, apiResult, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StatusResult[size];
    }
}
