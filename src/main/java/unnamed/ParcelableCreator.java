/*
 * Lets Android's Parcel machinery rebuild StyledItem objects and arrays. Each rebuild goes to a
 * StyledItem constructor that reads the parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.Creator<StyledItem> {

    public StyledItem[] newArray(int size) {
        return new StyledItem[size];
    }

    public StyledItem createFromParcel(Parcel in) {
        StyledItem obj = new StyledItem(in, null);
        return obj;
    }
}
