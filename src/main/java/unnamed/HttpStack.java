package unnamed;

import java.io.IOException;

/**
 * Sends one HTTP request and returns the raw response.
 */
public interface HttpStack {
    /**
     * An error status comes back as a response, not as an exception; HurlStack does this for 400
     * and above.
     */
    HttpResponse executeRequest(Request<?> request) throws IOException, AppBaseException;
}
