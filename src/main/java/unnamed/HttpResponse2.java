/*
 * Holds one HTTP response: status, body bytes, a header map keyed by name, the ordered header
 * list, a cache flag and a timestamp. Each constructor fills both header views. It derives
 * whichever one is missing from the other through the two static converters, so callers may supply
 * either form.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class HttpResponse2 {
    public final byte[] data;
    public final Map<String, String> headers;
    public final List<HttpHeader> allHeaders;
    public final int statusCode;
    public final boolean cached;
    public final long timestamp;

    public HttpResponse2(int statusCode, byte[] data, Map<String, String> headers, List<HttpHeader> allHeaders, boolean cached, long timestamp) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
        // Only the list is wrapped read-only; the map is stored as given, and a null list stays
        // null.
        this.allHeaders = allHeaders == null ? null : Collections.unmodifiableList(allHeaders);
        this.cached = cached;
        this.timestamp = timestamp;
    }

    @Deprecated
    public HttpResponse2(int statusCode, byte[] data, Map<String, String> headers, boolean cached, long timestamp) {
        this(statusCode, data, headers, toHeaderList(headers), cached, timestamp);
    }

    public HttpResponse2(int statusCode, byte[] data, boolean cached, long timestamp, List<HttpHeader> allHeaders) {
        this(statusCode, data, toHeaderMap(allHeaders), allHeaders, cached, timestamp);
    }

    /**
     * Fills in status 200, not cached and timestamp 0.
     */
    @Deprecated
    public HttpResponse2(byte[] data, Map<String, String> headers) {
        this(200, data, headers, false, 0L);
    }

    /**
     * The list follows the map's iteration order, and an empty map gives an immutable empty list.
     */
    public static List<HttpHeader> toHeaderList(Map<String, String> headers) {
        if (headers == null) {
            return null;
        } else if (headers.isEmpty()) {
            return Collections.emptyList();
        } else {
            List<HttpHeader> allHeaders = new ArrayList<>(headers.size());
            for (Map.Entry<String, String> header : headers.entrySet()) {
                allHeaders.add(new HttpHeader(header.getKey(), header.getValue()));
            }

            return allHeaders;
        }
    }

    /**
     * Names compare case-insensitively, so with duplicate names the last value wins under the
     * first spelling. For example, "Set-Cookie: a" then "set-cookie: b" leave one key "Set-Cookie"
     * mapped to "b". An empty list gives an immutable empty map.
     */
    public static Map<String, String> toHeaderMap(List<HttpHeader> allHeaders) {
        if (allHeaders == null) {
            return null;
        } else if (allHeaders.isEmpty()) {
            return Collections.emptyMap();
        } else {
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (HttpHeader header : allHeaders) {
                headers.put(header.getName(), header.getValue());
            }

            return headers;
        }
    }
}
