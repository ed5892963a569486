package unnamed;

import com.google.android.gms.common.api.Api;

/**
 * An API instance, known by its key.
 */
public interface ApiHandle<O extends Api.ApiOptions> {
    /**
     * This key tells APIs apart, as in the results map of AvailabilityException.
     */
    ApiKey<O> getApiKey();
}
