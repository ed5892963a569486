package unnamed;

import java.util.concurrent.BlockingQueue;

/**
 * Fetches requests over the network, stores cacheable answers and hands every answer or error to
 * the delivery.
 */
public class NetworkDispatcher extends QueueDispatcher {
    public final RequestExecutor network;

    public NetworkDispatcher(BlockingQueue<Request<?>> queue, RequestExecutor network, Cache cache, RequestDispatcher delivery) {
        super(queue, "network", cache, delivery);
        this.network = network;
    }

    @Override
    public void dispatch(Request<?> request) {
        try {
            HttpResponse2 networkResponse = network.execute(request);
            request.addMarker("network-http-complete");
            Listeners<?> response = request.parseNetworkResponse(networkResponse);
            request.addMarker("network-parse-complete");
            if (request.shouldCache() && response.cacheEntry != null) {
                cache.put(request.getCacheKey(), response.cacheEntry);
                request.addMarker("network-cache-written");
            }
            request.markDelivered();
            delivery.sendRequest(request, response);
        } catch (AppBaseException e) {
            delivery.sendError(request, request.parseNetworkError(e));
        } catch (Exception e) {
            delivery.sendError(request, new AppBaseException(e));
        }
    }
}
