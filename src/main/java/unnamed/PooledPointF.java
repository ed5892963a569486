/*
 * Float pair drawn from a shared pool of 256: obtain takes an instance and overwrites both fields,
 * and recycle returns it to the pool. Equality and hashing use the two field values.
 */
package unnamed;

public final class PooledPointF extends ObjectPool.Poolable {
    public static ObjectPool<PooledPointF> pool = ObjectPool.create(256, new PooledPointF(0.0f, 0.0f));
    public float width;
    public float height;

    @Override
    public ObjectPool.Poolable instantiate() {
        // Returns a new zeroed instance on every call.
        return new PooledPointF(0.0f, 0.0f);
    }

    static {
        // Static initializers run in text order, so the pool field is already assigned when this
        // line runs.
        pool.setReplenishPercentage(0.5f);
    }

    public PooledPointF() {
        this.width = 0.0f;
        this.height = 0.0f;
    }

    public static PooledPointF obtain(float x, float y) {
        PooledPointF result = pool.get();
        // Both fields are overwritten, so values left by an earlier user of the instance never
        // show through.
        result.width = x;
        result.height = y;
        return result;
    }

    /**
     * Once recycled, the caller should drop its reference, since a later obtain may hand out the
     * same instance.
     */
    public static void recycle(PooledPointF instance) {
        pool.recycle(instance);
    }

    public PooledPointF(float width, float height) {
        this.width = 0.0f;
        this.height = 0.0f;
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (!(o instanceof PooledPointF)) {
            return false;
        }
        PooledPointF p = (PooledPointF) o;
        // Exact == comparison, so a NaN field makes two distinct instances unequal.
        if (this.width == p.width && this.height == p.height) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Equal pairs hash equally, and swapped pairs such as (1, 2) and (2, 1) hash equally too.
        return Float.floatToIntBits(this.width) ^ Float.floatToIntBits(this.height);
    }

    @Override
    public String toString() {
        // For example, obtain(3, 4) prints as 3.0x4.0.
        return this.width + "x" + this.height;
    }
}
