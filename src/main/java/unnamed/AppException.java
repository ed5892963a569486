package unnamed;

/**
 * Class for custom exception handling.
 */
public class AppException extends AppBaseException {

    /**
     * Creates a new exception instance.
     *
     * @param cause The actual cause of the exception.
     */
    public AppException(Throwable cause) {
        // The cause is kept so the original stack trace stays available when this exception is
        // caught.
        super(cause);
    }

    /**
     * Creates a new exception instance.
     */
    public AppException() {
    }
}
