package unnamed;

/**
 * Failure of a messenger request, with its error code.
 */
public final class RequestException extends Exception {
    /**
     * Kept apart from the message, so callers can branch on the code.
     */
    public final int errorCode;

    public RequestException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
