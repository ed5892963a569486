package unnamed;

import java.util.concurrent.BlockingQueue;

/**
 * Answers a cacheable request from the cache when it holds an unexpired entry under the request's
 * cache key; otherwise has the network dispatcher fetch it on this thread.
 */
public class CacheDispatcher extends QueueDispatcher {
    public final NetworkDispatcher network;

    public CacheDispatcher(BlockingQueue<Request<?>> queue, NetworkDispatcher network, Cache cache, RequestDispatcher delivery) {
        super(queue, "cache", cache, delivery);
        this.network = network;
    }

    @Override
    public void dispatch(Request<?> request) {
        if (!request.shouldCache()) {
            network.dispatch(request);
            return;
        }
        Cache.Entry entry = cache.get(request.getCacheKey());
        if (entry == null || entry.isExpired()) {
            request.addMarker(entry == null ? "cache-miss" : "cache-hit-expired");
            request.setCacheEntry(entry);
            network.dispatch(request);
            return;
        }
        request.addMarker("cache-hit");
        Listeners<?> response = request.parseNetworkResponse(new HttpResponse2(200, entry.data, entry.responseHeaders, true, 0));
        request.addMarker("cache-hit-parsed");
        request.markDelivered();
        delivery.sendRequest(request, response);
    }
}
