package unnamed;

/**
 * Pooled point with double coordinates. of() takes one from the pool; recycle() gives it back.
 */
public class PointD extends ObjectPool.Poolable {

    /**
     * All 64 points are made at once, as the pool's percentage is still 1 while it is built.
     */
    public static ObjectPool<PointD> pool = ObjectPool.create(64, new PointD(0, 0));

    static {
        // Later refills of an empty pool make 32 points at a time.
        pool.setReplenishPercentage(0.5f);
    }

    public double x;
    public double y;

    public PointD(double x, double y) {
        this.x = x;
        this.y = y;
    }

    /**
     * A pooled point is reused; each one taken is given back with recycle.
     */
    public static PointD of(double x, double y) {
        PointD result = pool.get();
        result.x = x;
        result.y = y;
        return result;
    }

    public static void recycle(PointD instance) {
        pool.recycle(instance);
    }

    @Override
    public ObjectPool.Poolable instantiate() {
        return new PointD(0, 0);
    }
}
