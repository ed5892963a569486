package unnamed;

import android.net.http.AndroidHttpClient;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * HttpStack for releases before API 9: sends with the user agent of the given client.
 */
public class HttpClientStack extends HurlStack {
    public final AndroidHttpClient client;

    public HttpClientStack(AndroidHttpClient client) {
        this.client = client;
    }

    @Override
    public HttpURLConnection openConnection(URL url) throws IOException {
        // Only the User-Agent comes from the client; the connection is still HttpURLConnection's.
        HttpURLConnection connection = super.openConnection(url);
        connection.setRequestProperty("User-Agent", client.userAgent);
        return connection;
    }
}
