package unnamed;

public abstract class ApiOperation<A extends ApiClient.Client, L> {

    /**
     * Implementations run against the client and report the outcome through source.
     */
    public abstract void execute(A api, CompletionSource<Boolean> source);
}
