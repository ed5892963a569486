package android.net.http;

/**
 * Stand-in for the framework's AndroidHttpClient, which API 23 dropped and no registry serves:
 * VolleyFactory builds it, for releases before API 9 only, from a user agent that HttpClientStack
 * sends.
 */
public final class AndroidHttpClient {
    public final String userAgent;

    private AndroidHttpClient(String userAgent) {
        this.userAgent = userAgent;
    }

    public static AndroidHttpClient newInstance(String userAgent) {
        return new AndroidHttpClient(userAgent);
    }
}
