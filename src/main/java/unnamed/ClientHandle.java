package unnamed;

/**
 * A client that a ClientProvider gives.
 */
public interface ClientHandle {
}
