package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntStringParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        // The end of this object's data; reading stops there so data that follows is left alone.
        int dataSize = ParcelReader.readObjectEnd(in);
        int intValue = 0;
        String stringValue = null;

        while (in.dataPosition() < dataSize) {
            int header = ParcelReader.readHeader(in);
            int field = ParcelReader.getFieldId(header);

            // Field 1 is the int and field 2 is the string; unknown ids are skipped so newer
            // writers stay readable.
            switch (field) {
                case 1:
                    intValue = ParcelReader.readInt(in, header);
                    break;
                case 2:
                    stringValue = ParcelReader.readString(in, header);
                    break;
                default:
                    ParcelReader.skipField(in, header);
                    break;
            }
        }

        // Fails if reading did not stop exactly at the recorded end.
        ParcelReader.checkEnd(in, dataSize);
        // Missing fields keep their defaults, 0 and null.
        return new IntStringEntry(intValue, stringValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntStringEntry[size];
    }
}
