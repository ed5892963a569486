package unnamed;

import com.google.android.gms.common.internal.Preconditions;

/**
 * A {@link ComponentFactory} that always produces the same value.
 */
public final class ConstantFunction implements ComponentFactory {
    public final Object value;

    public ConstantFunction(Object value) {
        this.value = value;
    }

    /** Constructs a {@code ConstantFunction} for the given value. */
    public static ComponentFactory of(Object value) {
        return new ConstantFunction(value);
    }

    @Override
    public Object create(ServiceLocator sl) {
        Object result = value;
        // A null value fails when create is called, not at construction.
        Preconditions.checkNotNull(result);
        return result;
    }
}
