/*
 * Parcelable.Creator that rebuilds RequestParams from a parcel written as tagged fields. It reads
 * the object header to learn where the object ends, then reads one field header after another,
 * reading ids 1 to 5 into locals and skipping any other id, and closes the object before building
 * the result. A field missing from the parcel keeps its default.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class RequestCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(final Parcel parcel)
    {
		// Returns the end position of the object, which bounds the loop below.
		int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);

		// Defaults are true, 50, 0, Long.MAX_VALUE and Integer.MAX_VALUE, used for any field the
		// parcel does not contain.
		boolean fastestInterval = true;
        long interval = 50;
        float smallestDisplacementMeters = 0;

        long expirationTime = Long.MAX_VALUE;

        int numUpdates = Integer.MAX_VALUE;

		while (parcel.dataPosition() < validateObjectHeader)
        {
			final int header = ParcelReader.readHeader(parcel);
			switch (ParcelReader.getFieldId(header))
            {
				case 1:
					fastestInterval = ParcelReader.readBoolean(parcel, header);
                    break;

				case 2:
					interval = ParcelReader.readLong(parcel, header);
                    break;

				case 3:
					smallestDisplacementMeters = ParcelReader.readFloat(parcel, header);
                    break;

				case 4:
					expirationTime = ParcelReader.readLong(parcel, header);
                    break;

				case 5:
					numUpdates = ParcelReader.readInt(parcel, header);
                    break;

				default:
					// Unknown ids are skipped, so a parcel with extra fields can still be read.
					ParcelReader.skipUnknownField(parcel, header);
                    break;
			}
		}

		// Closes the object against the end position read at the start.
		ParcelReader.finishObjectHeader(parcel, validateObjectHeader);
		// Arguments are passed in field-id order, 1 to 5.
		return new RequestParams(fastestInterval, interval, smallestDisplacementMeters, expirationTime, numUpdates);
	}

	@Override
    public final Object[] newArray(final int paramInt)
    { return new RequestParams[paramInt]; }
}
