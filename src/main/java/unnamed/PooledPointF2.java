/*
 * A float point reused through a shared ObjectPool. obtain and copyOf take an instance from the
 * pool and set its coordinates, recycle returns one, and instantiate creates new zeroed points for
 * the pool. A point must not be used after it has been recycled.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

//Titik
public class PooledPointF2 extends ObjectPool.Poolable {

    public static ObjectPool<PooledPointF2> pool;

    public float x;
    public float y;

    static {
        // The pool is created with a size of 32 from a zeroed template, and its replenish
        // percentage is set to 0.5.
        pool = ObjectPool.create(32, new PooledPointF2(0,0));
        pool.setReplenishPercentage(0.5f);
    }

    public PooledPointF2() {
    }

    public PooledPointF2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static PooledPointF2 obtain(float x, float y) {
        PooledPointF2 pointF = pool.get();
        pointF.x = x;
        pointF.y = y;
        return pointF;
    }

    public static PooledPointF2 copyOf(PooledPointF2 other) {
        PooledPointF2 pointF = pool.get();
        pointF.x = other.x;
        pointF.y = other.y;
        return pointF;
    }

    public static void recycle(PooledPointF2 pointF) {
        pool.recycle(pointF);
    }

    /**
     * Unlike obtain, this sets neither x nor y on the point it returns.
     */
    public static PooledPointF2 getInstance() {
        return pool.get();
    }

    @Override
    public ObjectPool.Poolable instantiate() {
        return new PooledPointF2(0, 0);
    }

    /**
     * Reads x and then y, so the writer must have written them in that order.
     */
    public void readFromParcel(Parcel in) {
        x = in.readFloat();
        y = in.readFloat();
    }

    public static final Parcelable.Creator<PooledPointF2> CREATOR =
            new PooledPointF2Creator();

}
