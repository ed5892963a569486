/*
 * Turns the headers of a response into a charset name and a cache entry. parseCharset scans the
 * parameters of Content-Type, and parseCacheHeaders combines Cache-Control, Date, Expires, ETag
 * and Last-Modified into a Cache.Entry, reading every date header through parseDate.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Reads the charset and the cache rules of a response from its headers.
 */
public class HeaderParser {

    public static String parseCharset(Map<String, String> headers) {
        // ISO-8859-1 is the HTTP/1.1 default charset for text when none is named.
        return parseCharset(headers, "ISO-8859-1");
    }

    public static String parseCharset(Map<String, String> headers, String defaultCharset) {
        String contentType = headers == null ? null : headers.get("Content-Type");
        if (contentType != null) {
            // For "text/html; charset=UTF-8" the pieces are "text/html" and " charset=UTF-8"; the
            // trimmed second one splits into "charset" and "UTF-8", so "UTF-8" is returned.
            for (String param : contentType.split(";")) {
                String[] pair = param.trim().split("=");
                if (pair.length == 2 && pair[0].equalsIgnoreCase("charset")) {
                    return pair[1];
                }
            }
        }
        return defaultCharset;
    }

    /**
     * Gives the cache entry of a response, or null when it may not be cached (no-cache, no-store).
     * Without Cache-Control max-age or Expires the entry is already expired when stored.
     */
    public static Cache.Entry parseCacheHeaders(HttpResponse2 response) {
        long now = System.currentTimeMillis();
        Map<String, String> headers = response.headers;
        long serverDate = parseDate(headers.get("Date"));
        long expires = parseDate(headers.get("Expires"));
        // -1 marks that no max-age was seen; an unreadable max-age becomes 0, which expires the
        // entry at once.
        long maxAge = -1;
        String cacheControl = headers.get("Cache-Control");
        if (cacheControl != null) {
            for (String token : cacheControl.split(",")) {
                token = token.trim();
                // Either directive anywhere in the list prevents caching, even after a max-age.
                if (token.equals("no-cache") || token.equals("no-store")) {
                    return null;
                } else if (token.startsWith("max-age=")) {
                    try {
                        // "max-age=60" gives 60 seconds; if several appear, the last one wins.
                        maxAge = Long.parseLong(token.substring(8));
                    } catch (NumberFormatException e) {
                        maxAge = 0;
                    }
                }
            }
        }
        long ttl = 0;
        if (maxAge >= 0) {
            // max-age wins over Expires: max-age=60 gives now + 60000 ms.
            ttl = now + maxAge * 1000;
        } else if (serverDate > 0 && expires >= serverDate) {
            // Expires is measured against the server's own Date, so skew between the clocks drops
            // out: Date 12:00:00 and Expires 12:05:00 give now + 300000 ms.
            ttl = now + (expires - serverDate);
        }
        Cache.Entry entry = new Cache.Entry();
        entry.data = response.data;
        entry.etag = headers.get("ETag");
        entry.ttl = ttl;
        entry.softTtl = ttl;
        entry.serverDate = serverDate;
        entry.lastModified = parseDate(headers.get("Last-Modified"));
        entry.responseHeaders = headers;
        entry.allResponseHeaders = response.allHeaders;
        return entry;
    }

    /**
     * Missing or unparseable dates give 0, which parseCacheHeaders treats as absent.
     */
    public static long parseDate(String value) {
        if (value == null) {
            return 0;
        }
        try {
            // The US locale lets English day and month names parse whatever the device language.
            SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            return format.parse(value).getTime();
        } catch (Exception e) {
            return 0;
        }
    }
}
