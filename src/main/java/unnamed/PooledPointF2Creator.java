package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a PooledPointF2 back from a parcel, x then y.
 */
public class PooledPointF2Creator implements Parcelable.Creator<PooledPointF2> {

    @Override
    public PooledPointF2 createFromParcel(Parcel in) {
        // A new point, not taken from the pool, filled in the order it was written.
        PooledPointF2 point = new PooledPointF2(0, 0);
        point.readFromParcel(in);
        return point;
    }

    @Override
    public PooledPointF2[] newArray(int size) {
        return new PooledPointF2[size];
    }
}
