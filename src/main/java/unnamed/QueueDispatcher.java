package unnamed;

import java.util.concurrent.BlockingQueue;

/**
 * A thread that takes the requests of one queue in turn, drops the canceled ones and hands each
 * other one to dispatch, until it is interrupted.
 */
public abstract class QueueDispatcher extends Thread {
    public final BlockingQueue<Request<?>> queue;
    public final String markerPrefix;
    public final Cache cache;
    public final RequestDispatcher delivery;

    public QueueDispatcher(BlockingQueue<Request<?>> queue, String markerPrefix, Cache cache, RequestDispatcher delivery) {
        this.queue = queue;
        this.markerPrefix = markerPrefix;
        this.cache = cache;
        this.delivery = delivery;
    }

    public abstract void dispatch(Request<?> request);

    @Override
    public void run() {
        while (true) {
            Request<?> request;
            try {
                request = queue.take();
            } catch (InterruptedException e) {
                return;
            }
            request.addMarker(markerPrefix + "-queue-take");
            if (request.isCanceled()) {
                request.finish(markerPrefix + "-discard-canceled");
            } else {
                dispatch(request);
            }
        }
    }
}
