/*
 * Safe-parcelable wrapper for one Bundle. writeToParcel writes the bundle as field 2 between an
 * object header and its finishing call, and CREATOR rebuilds instances on the read side.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ExtrasHolder extends AbstractSafeParcelable {
    public Bundle extras;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int startPos = SafeParcelWriter.beginObjectHeader(dest);
        // Passing false means a null bundle is left out of the parcel instead of being written as
        // null.
        SafeParcelWriter.writeBundle(dest, 2, this.extras, false);
        SafeParcelWriter.finishObjectHeader(dest, startPos);
    }

    public static final Parcelable.Creator<ExtrasHolder> CREATOR = new BundleCreator();

    public ExtrasHolder(Bundle extras2) {
        this.extras = extras2;
    }
}
