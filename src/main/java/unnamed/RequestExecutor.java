package unnamed;

/**
 * Executes requests and returns their responses.
 */
public interface RequestExecutor {

    /**
     * Execute the request.
     * @param request the request to be executed.
     * @return The http response.
     * @throws AppBaseException if the request fails
     */
    HttpResponse2 execute(Request<?> request) throws AppBaseException;
}
