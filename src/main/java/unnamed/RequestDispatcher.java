/*
 * Three operations that take a Request: with Listeners, with Listeners and a Runnable, or with an
 * AppBaseException.
 */
package unnamed;

public interface RequestDispatcher {
    void sendRequest(Request<?> request, Listeners<?> listeners);

    void sendRequestWithCallback(Request<?> request, Listeners<?> listeners, Runnable runnable);

    void sendError(Request<?> request, AppBaseException appBaseException);
}
