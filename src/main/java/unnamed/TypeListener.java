package unnamed;

/**
 * Listener for events of type T, registered through TypeListenerRegistry.
 */
public interface TypeListener<T> {
}
