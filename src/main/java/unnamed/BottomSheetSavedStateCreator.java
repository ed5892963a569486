/*
 * Rebuilds BottomSheetBehavior.SavedState from a Parcel for the Parcelable machinery, with or
 * without a class loader, and creates arrays for it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.design.widget.BottomSheetBehavior;

public final class BottomSheetSavedStateCreator implements Parcelable.ClassLoaderCreator<BottomSheetBehavior.SavedState> {
    @Override
    public BottomSheetBehavior.SavedState createFromParcel(Parcel in) {
        // Without a loader argument, null is passed on as the class loader.
        return new BottomSheetBehavior.SavedState(in, null);
    }

    @Override
    public BottomSheetBehavior.SavedState createFromParcel(Parcel in, ClassLoader loader) {
        return new BottomSheetBehavior.SavedState(in, loader);
    }

    @Override
    public BottomSheetBehavior.SavedState[] newArray(int size) {
        return new BottomSheetBehavior.SavedState[size];
    }
}
