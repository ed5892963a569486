package unnamed;

/**
 * Implemented by types that expose an associated Connection.
 */
public interface Connectable {

    /**
     * @return the associated connection.
     */
    public abstract Connection getConnection();
}
