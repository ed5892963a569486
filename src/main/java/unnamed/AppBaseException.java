package unnamed;

/**
 * The error a request ends with: a failed connection, an error status (with its response) or an
 * answer that could not be parsed.
 */
public class AppBaseException extends Exception {
    /**
     * This is null unless the error was built with a response, so a handler must check it before
     * reading a status.
     */
    public final HttpResponse2 networkResponse;

    public AppBaseException() {
        networkResponse = null;
    }

    public AppBaseException(HttpResponse2 response) {
        networkResponse = response;
    }

    public AppBaseException(Throwable cause) {
        super(cause);
        networkResponse = null;
    }
}
