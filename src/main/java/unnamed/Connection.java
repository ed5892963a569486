package unnamed;

/**
 * The connection that a Connectable exposes.
 */
public interface Connection {
}
