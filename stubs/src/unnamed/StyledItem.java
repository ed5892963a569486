package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the AHBottomNavigation library's style of an item's notification badge (no registry
 * serves the library): its text and background colours, 0 meaning unset (TextStyles then gives the
 * default). It is parcelled with ParcelableCreator.
 */
public class StyledItem implements Parcelable {
    public static final Parcelable.Creator<StyledItem> CREATOR = new ParcelableCreator();

    public int textColor;
    public int backgroundColor;

    /** Reads the colours that writeToParcel wrote; the second argument is not used. */
    public StyledItem(Parcel in, Object unused) {
        textColor = in.readInt();
        backgroundColor = in.readInt();
    }

    public int getTextColor() {
        return textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(textColor);
        dest.writeInt(backgroundColor);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
