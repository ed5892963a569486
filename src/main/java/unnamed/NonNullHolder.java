/*
 * Holds one value, refusing null at construction, so value is never null.
 */
package unnamed;

public class NonNullHolder<T> {
    public final T value;

    public NonNullHolder(T value) {
        if (value != null) {
            this.value = value;
        } else {
            throw new IllegalArgumentException("Wrapped Object can not be null.");
        }
    }
}
