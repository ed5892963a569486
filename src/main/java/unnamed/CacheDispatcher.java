package unnamed;

import java.util.concurrent.BlockingQueue;

/**
 * Answers a request from the cache when it holds an unexpired entry under the request's cache key;
 * otherwise hands it to the network queue.
 */
public class CacheDispatcher extends QueueDispatcher {
    public final BlockingQueue<Request<?>> networkQueue;

    public CacheDispatcher(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue, Cache cache, RequestDispatcher delivery) {
        super(cacheQueue, "cache", cache, delivery);
        this.networkQueue = networkQueue;
    }

    @Override
    public void dispatch(Request<?> request) {
        Cache.Entry entry = cache.get(request.getCacheKey());
        if (entry == null || entry.isExpired()) {
            request.addMarker(entry == null ? "cache-miss" : "cache-hit-expired");
            request.setCacheEntry(entry);
            networkQueue.add(request);
            return;
        }
        request.addMarker("cache-hit");
        Listeners<?> response = request.parseNetworkResponse(new HttpResponse2(200, entry.data, entry.responseHeaders, true, 0));
        request.addMarker("cache-hit-parsed");
        request.markDelivered();
        delivery.sendRequest(request, response);
    }
}
