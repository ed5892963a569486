package unnamed;

import java.io.IOException;
import java.util.Map;

/**
 * Sends one HTTP request and returns the raw response.
 */
public interface HttpStack {
    HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders) throws IOException, AppBaseException;
}
