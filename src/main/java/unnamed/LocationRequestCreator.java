/*
 * Rebuilds a LocationRequest from a Parcel written as tagged fields. The header size gives the end
 * position, each field header's id picks which value to read, unknown ids are skipped and checkEnd
 * runs once the loop is done. Fields absent from the parcel keep the defaults set before the loop.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

public final class LocationRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtil.readHeaderSize(parcel);
        // Defaults for missing fields; e.g. a parcel holding only field 2 yields priority 102 with
        // the interval read from it.
        int priority = 102;
        long interval = 3600000L;
        long fastestInterval = 600000L;
        boolean explicitFastestInterval = false;
        long expirationTime = Long.MAX_VALUE;
        int numUpdates = Integer.MAX_VALUE;
        float smallestDisplacement = 0.0F;
        long maxWaitTime = 0L;

        // Each read advances dataPosition, so the loop ends once every field up to end has been
        // read or skipped.
        while (parcel.dataPosition() < end) {
            int header = ParcelUtil.readHeader(parcel);
            switch (ParcelUtil.getFieldId(header)) {
                case 1:
                    priority = ParcelUtil.readInt(parcel, header);
                    break;
                case 2:
                    interval = ParcelUtil.readLong(parcel, header);
                    break;
                case 3:
                    fastestInterval = ParcelUtil.readLong(parcel, header);
                    break;
                case 4:
                    explicitFastestInterval = ParcelUtil.readBoolean(parcel, header);
                    break;
                case 5:
                    expirationTime = ParcelUtil.readLong(parcel, header);
                    break;
                case 6:
                    numUpdates = ParcelUtil.readInt(parcel, header);
                    break;
                case 7:
                    smallestDisplacement = ParcelUtil.readFloat(parcel, header);
                    break;
                case 8:
                    maxWaitTime = ParcelUtil.readLong(parcel, header);
                    break;
                default:
                    // Skipping unknown ids lets parcels with extra fields still be read.
                    ParcelUtil.skipField(parcel, header);
            }
        }

        ParcelUtil.checkEnd(parcel, end);
        // Arguments are in field-id order, 1 through 8.
        return new LocationRequest(priority, interval, fastestInterval, explicitFastestInterval, expirationTime, numUpdates, smallestDisplacement, maxWaitTime);
    }

    @Override
    public final Object[] newArray(int size) {
        // Gives Parcel a typed array of the requested size; its entries start as null.
        return new LocationRequest[size];
    }
}
