package unnamed;

/**
 * Gives a service of type T when it is asked for, rather than at lookup.
 */
public interface ServiceProvider<T> {
}
