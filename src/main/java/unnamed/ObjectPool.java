package unnamed;

import java.util.Arrays;

/**
 * Pool of reusable objects. get() hands out a pooled object, and when the pool is empty it first
 * refills a share of its capacity (setReplenishPercentage) with new instances of the template;
 * recycle() puts an object back, growing the pool when it is full.
 */
public class ObjectPool<T extends ObjectPool.Poolable> {

    public abstract static class Poolable {
        public abstract Poolable instantiate();
    }

    public Object[] objects;
    public int count = 0;
    public final T template;
    public float replenishPercentage = 1f;

    public ObjectPool(int capacity, T template) {
        // At least one slot, so the doubling in recycle never starts from zero.
        this.objects = new Object[Math.max(1, capacity)];
        this.template = template;
        // The percentage is still 1 here, so every slot is filled at construction.
        refill();
    }

    public static <T extends Poolable> ObjectPool<T> create(int capacity, T template) {
        return new ObjectPool<T>(capacity, template);
    }

    public void setReplenishPercentage(float percentage) {
        replenishPercentage = Math.max(0f, Math.min(1f, percentage));
    }

    public void refill() {
        // At least one new instance, even at a percentage of 0: 64 slots at 0.5 give 32.
        int n = Math.max(1, (int) (objects.length * replenishPercentage));
        // Stops at the end of the array, so refilling a nearly full pool never overflows it.
        for (int i = 0; i < n && count < objects.length; i++) {
            objects[count++] = template.instantiate();
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized T get() {
        if (count == 0) {
            refill();
        }
        T result = (T) objects[--count];
        // The slot is cleared so the pool keeps no reference to an object it has handed out.
        objects[count] = null;
        return result;
    }

    public synchronized void recycle(T object) {
        // A full pool doubles its array instead of dropping the returned object.
        if (count == objects.length) {
            objects = Arrays.copyOf(objects, objects.length * 2);
        }
        objects[count++] = object;
    }
}
