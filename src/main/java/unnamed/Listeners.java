package unnamed;

/**
 * The parsed answer to a request: its result and cache entry, or its error. ResponseListener and
 * ErrorListener are what a request hands the answer to.
 */
public class Listeners<T> {

    public interface ResponseListener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onErrorResponse(AppBaseException error);
    }

    /**
     * The factories fill one side only: result and cacheEntry on success, error on failure.
     */
    public final T result;
    public final Cache.Entry cacheEntry;
    public final AppBaseException error;

    public Listeners(T result, Cache.Entry cacheEntry, AppBaseException error) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = error;
    }

    public static <T> Listeners<T> success(T result, Cache.Entry cacheEntry) {
        return new Listeners<>(result, cacheEntry, null);
    }

    public static <T> Listeners<T> error(AppBaseException error) {
        return new Listeners<>(null, null, error);
    }

    /**
     * Judged by error alone, so a null result with no error still counts as a success.
     */
    public boolean isSuccess() {
        return error == null;
    }
}
