package unnamed;

/**
 * Fetches requests over the network, stores cacheable answers and hands every answer or error to
 * the delivery.
 */
public class NetworkDispatcher {
    public final RequestExecutor network;
    public final Cache cache;
    public final RequestDispatcher delivery;

    public NetworkDispatcher(RequestExecutor network, Cache cache, RequestDispatcher delivery) {
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }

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
