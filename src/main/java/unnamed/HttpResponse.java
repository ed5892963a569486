package unnamed;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * A generic HTTP response with a status code, headers and data.
 */
public final class HttpResponse {

    /**
     * The one-argument constructor sets contentLength to -1 and content to null when there is no
     * body.
     */
    public final int statusCode;
    public final List<HttpHeader> headers;
    public final int contentLength;
    public final InputStream content;

    /**
     * Creates a new response with the given status code and headers.
     * @param statusCode the HTTP status code (200, 201, 404, etc).
     * @param headers the HTTP response headers.
     */
    public HttpResponse(int statusCode, List<HttpHeader> headers) {
        this(statusCode, headers, -1, null);
    }

    /**
     * Creates a new response with the given status code, headers and a data stream.
     * @param statusCode the HTTP status code (200, 201, 404, etc).
     * @param headers the HTTP response headers.
     * @param contentLength the length of the content returned in the stream, in bytes.
     * @param content the response content as a stream.
     */
    public HttpResponse(int statusCode, List<HttpHeader> headers, int contentLength,
            InputStream content) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.contentLength = contentLength;
        this.content = content;
    }

    /**
     * Gets the HTTP status code for this response.
     */
    public final int getStatusCode() {
        return statusCode;
    }

    /**
     * Gets an unmodifiable list of headers for this response.
     */
    public final List<HttpHeader> getHeaders() {
        // Each call returns a read-only view over the stored list, not a copy, so later changes to
        // the original list still show through.
        return Collections.unmodifiableList(headers);
    }

    /**
     * Gets the body content stream for the response.
     */
    public final InputStream getContent() {
        return content;
    }

    /**
     * Gets the length of the content, in bytes.
     */
    public final int getContentLength() {
        return contentLength;
    }
}
