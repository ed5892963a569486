package unnamed;

/**
 * The client that a PageHolder gives.
 */
public interface PageClient extends ClientHandle {
}
