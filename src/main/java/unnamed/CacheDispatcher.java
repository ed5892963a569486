package unnamed;

import java.util.concurrent.BlockingQueue;

/**
 * Answers a request from the cache when it holds an unexpired entry under the request's cache key;
 * otherwise hands it to the network queue.
 */
public class CacheDispatcher extends Thread {
    public final BlockingQueue<Request<?>> cacheQueue;
    public final BlockingQueue<Request<?>> networkQueue;
    public final Cache cache;
    public final RequestDispatcher delivery;

    public CacheDispatcher(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue, Cache cache, RequestDispatcher delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        while (true) {
            Request<?> request;
            try {
                request = cacheQueue.take();
            } catch (InterruptedException e) {
                return;
            }
            request.addMarker("cache-queue-take");
            if (request.isCanceled()) {
                request.finish("cache-discard-canceled");
                continue;
            }
            Cache.Entry entry = cache.get(request.getCacheKey());
            if (entry == null || entry.isExpired()) {
                request.addMarker(entry == null ? "cache-miss" : "cache-hit-expired");
                request.setCacheEntry(entry);
                networkQueue.add(request);
                continue;
            }
            request.addMarker("cache-hit");
            Listeners<?> response = request.parseNetworkResponse(new HttpResponse2(200, entry.data, entry.responseHeaders, true, 0));
            request.addMarker("cache-hit-parsed");
            request.markDelivered();
            delivery.sendRequest(request, response);
        }
    }
}
