package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Queue of requests, taken one at a time, the highest priority first, then the oldest, by one
 * dispatcher that answers from the cache what it holds unexpired and fetches the rest. So a
 * screen's answers reach the main thread in the order it asked for them (a count before its list).
 */
public class RequestQueue {
    public final AtomicInteger sequenceGenerator = new AtomicInteger();
    public final Set<Request<?>> currentRequests = new HashSet<>();
    public final PriorityBlockingQueue<Request<?>> pending = new PriorityBlockingQueue<>();
    public final Cache cache;
    public final RequestExecutor network;
    public final RequestDispatcher delivery;
    public QueueDispatcher dispatcher;

    public RequestQueue(Cache cache, RequestExecutor network) {
        this.cache = cache;
        this.network = network;
        // Answers are posted through the main looper, so they reach listeners on the main thread.
        this.delivery = new MainThreadExecutorHolder(new Handler(Looper.getMainLooper()));
    }

    public void start() {
        // Interrupts any running dispatcher first, so the one-at-a-time order holds after a
        // restart.
        stop();
        dispatcher = new QueueDispatcher(pending, network, cache, delivery);
        dispatcher.start();
    }

    public void stop() {
        if (dispatcher != null) {
            dispatcher.interrupt();
        }
    }

    public Cache getCache() {
        return cache;
    }

    public <T> Request<T> add(Request<T> request) {
        // Set before queuing, so the request already knows its queue when the dispatcher takes it.
        request.setRequestQueue(this);
        // currentRequests is a plain HashSet shared with finish, so both lock it.
        synchronized (currentRequests) {
            currentRequests.add(request);
        }
        // The rising sequence breaks ties between equal priorities, so the older request goes
        // first.
        request.setSequence(sequenceGenerator.incrementAndGet());
        request.addMarker("add-to-queue");
        pending.add(request);
        return request;
    }

    public <T> void finish(Request<T> request) {
        synchronized (currentRequests) {
            currentRequests.remove(request);
        }
    }
}
