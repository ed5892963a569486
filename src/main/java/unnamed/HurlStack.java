package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * HttpStack over HttpURLConnection, with the request's timeout for connecting and reading.
 */
public class HurlStack implements HttpStack {
    public static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH"};

    @Override
    public HttpResponse executeRequest(Request<?> request) throws IOException, AppBaseException {
        HttpURLConnection connection = openConnection(escape(new URL(request.getUrl())));
        connection.setConnectTimeout(request.getTimeoutMs());
        connection.setReadTimeout(request.getTimeoutMs());
        connection.setUseCaches(false);
        connection.setDoInput(true);
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        byte[] body = request.getBody();
        // Method -1 (the deprecated GET or POST) posts only when there is a body.
        int method = request.getMethod() == -1 ? (body == null ? 0 : 1) : request.getMethod();
        connection.setRequestMethod(METHODS[method]);
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", request.getBodyContentType());
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
        }
        int status = connection.getResponseCode();
        if (status == -1) {
            throw new IOException("Could not retrieve response code from HttpUrlConnection.");
        }
        List<HttpHeader> responseHeaders = new ArrayList<>();
        for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
            if (header.getKey() != null) {
                for (String value : header.getValue()) {
                    responseHeaders.add(new HttpHeader(header.getKey(), value));
                }
            }
        }
        InputStream content = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
        return new HttpResponse(status, responseHeaders, connection.getContentLength(), content);
    }

    /**
     * Escapes what a URL may not hold as it is, such as the space in a path segment "PN Pwk", as
     * the platform's HTTP client does; an escape the URL already holds, such as the %2F of an
     * encoded segment, is kept.
     */
    public static URL escape(URL url) throws IOException {
        try {
            String escaped = new URI(url.getProtocol(), null, url.getHost(), url.getPort(), url.getPath(), url.getQuery(), null).toString();
            return new URL(escaped.replaceAll("%25(\\p{XDigit}{2})", "%$1"));
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
    }

    public HttpURLConnection openConnection(URL url) throws IOException {
        return (HttpURLConnection) url.openConnection();
    }
}
