/*
 * BaseRequest subclass that the queue treats as LOW priority; the URL and listeners go to
 * BaseRequest, and it keeps the factory reference it is given.
 */
package unnamed;

public class LowPriorityFactoryRequest extends BaseRequest {
    public final ApiRequestFactory apiRequestFactory;

    public LowPriorityFactoryRequest(ApiRequestFactory apiRequestFactory1, String url, Listeners.ResponseListener responseListener, Listeners.ErrorListener errorListener) {
        super(url, responseListener, errorListener);
        this.apiRequestFactory = apiRequestFactory1;
    }

    @Override
    public Request.Priority getPriority() {
        return Request.Priority.LOW;
    }
}
