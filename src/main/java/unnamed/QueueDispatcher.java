/*
 * A single worker thread that moves each Request through the cache and the RequestExecutor and
 * hands the outcome to the RequestDispatcher. The request supplies its own cache key, parser and
 * error mapping, and its markers record which branch it took. Because dispatch runs to the end
 * before the next take, a slow network call holds up every later request.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;

/**
 * The request queue's one thread. It takes the requests in queue order and drops the canceled
 * ones; a cacheable request is answered from the cache when it holds an unexpired entry under the
 * request's cache key, any other is fetched over the network and a cacheable answer stored. Each
 * answer or error goes to the delivery before the next request is taken, until the thread is
 * interrupted.
 */
public class QueueDispatcher extends Thread {
    /**
     * This queue is shared with the code that enqueues; take() blocks here while it is empty.
     */
    public final BlockingQueue<Request<?>> queue;
    public final RequestExecutor network;
    /**
     * The cache is read and written only for requests whose shouldCache() is true.
     */
    public final Cache cache;
    public final RequestDispatcher delivery;

    public QueueDispatcher(BlockingQueue<Request<?>> queue, RequestExecutor network, Cache cache, RequestDispatcher delivery) {
        this.queue = queue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        while (true) {
            Request<?> request;
            try {
                request = queue.take();
            } catch (InterruptedException e) {
                // Being interrupted while waiting is the loop's only exit.
                return;
            }
            request.addMarker("queue-take");
            if (request.isCanceled()) {
                // A request already canceled when taken is finished without any cache or network
                // work.
                request.finish("discard-canceled");
            } else {
                dispatch(request);
            }
        }
    }

    public void dispatch(Request<?> request) {
        if (request.shouldCache()) {
            Cache.Entry entry = cache.get(request.getCacheKey());
            if (entry != null && !entry.isExpired()) {
                request.addMarker("cache-hit");
                Listeners<?> response;
                try {
                    // The cached bytes and headers are wrapped as a status-200 response so one
                    // parser serves both paths. If parsing fails, the error is delivered and the
                    // network is not tried.
                    response = request.parseNetworkResponse(new HttpResponse2(200, entry.data, entry.responseHeaders, true, 0));
                } catch (Exception e) {
                    delivery.sendError(request, new AppBaseException(e));
                    return;
                }
                request.addMarker("cache-hit-parsed");
                request.markDelivered();
                delivery.sendRequest(request, response);
                return;
            }
            request.addMarker(entry == null ? "cache-miss" : "cache-hit-expired");
            // The entry is kept even when it has expired, so the request carries the stale entry
            // into the network step; on a miss it is null.
            request.setCacheEntry(entry);
        }
        try {
            HttpResponse2 networkResponse = network.execute(request);
            request.addMarker("network-http-complete");
            Listeners<?> response = request.parseNetworkResponse(networkResponse);
            request.addMarker("network-parse-complete");
            // A response is written only when the request is cacheable and its parser produced a
            // cache entry.
            if (request.shouldCache() && response.cacheEntry != null) {
                cache.put(request.getCacheKey(), response.cacheEntry);
                request.addMarker("network-cache-written");
            }
            request.markDelivered();
            delivery.sendRequest(request, response);
        } catch (AppBaseException e) {
            // The request's parseNetworkError decides which error is delivered; any other
            // exception is wrapped in a new AppBaseException below.
            delivery.sendError(request, request.parseNetworkError(e));
        } catch (Exception e) {
            delivery.sendError(request, new AppBaseException(e));
        }
    }
}
