/*
 * Every answer, success or error, is wrapped in a task posted to the executor built on the
 * handler. The listeners therefore run on the handler's thread, not on the thread that called
 * send. Each send marks the request first, and deliver finishes it.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Delivers the answers of requests through a handler, on its thread (the main thread).
 */
public class MainThreadExecutorHolder implements RequestDispatcher {
    public final Executor responsePoster;

    public MainThreadExecutorHolder(Handler handler) {
        responsePoster = new HandlerExecutor(this, handler);
    }

    @Override
    public void sendRequest(Request<?> request, Listeners<?> listeners) {
        sendRequestWithCallback(request, listeners, null);
    }

    @Override
    public void sendRequestWithCallback(Request<?> request, Listeners<?> listeners, Runnable runnable) {
        request.addMarker("post-response");
        responsePoster.execute(() -> deliver(request, listeners, runnable));
    }

    @Override
    public void sendError(Request<?> request, AppBaseException appBaseException) {
        request.addMarker("post-error");
        responsePoster.execute(() -> deliver(request, Listeners.error(appBaseException), null));
    }

    @SuppressWarnings("unchecked")
    public static <T> void deliver(Request<T> request, Listeners<?> response, Runnable runnable) {
        // A request canceled before delivery gets no listener call, only finish, and the runnable
        // does not run.
        if (request.isCanceled()) {
            request.finish("canceled-at-delivery");
            return;
        }
        if (response.isSuccess()) {
            request.deliverResponse((T) response.result);
        } else {
            request.deliverError(response.error);
        }
        request.finish("done");
        // The optional runnable runs after finish, once the listener has had the answer.
        if (runnable != null) {
            runnable.run();
        }
    }
}
