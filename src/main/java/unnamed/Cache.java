/*
 * Defines a key-value cache of byte payloads with HTTP response metadata. Each Entry carries two
 * epoch-millisecond deadlines, ttl and softTtl, which are checked against the current clock.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public interface Cache {

    void invalidate(String key, boolean fullExpire);

    Entry get(String key);

    void put(String key, Entry entry);

    void clear();

    class Entry {
        public byte[] data;
        public long serverDate;
        public long lastModified;
        public long ttl;
        public long softTtl;
        public String etag;
        public Map<String, String> responseHeaders = Collections.emptyMap();

        public List<HttpHeader> allResponseHeaders;

        /**
         * An entry expires once ttl is strictly before now, so a ttl equal to the current
         * millisecond still counts as live.
         */
        public boolean isExpired() {

            return this.ttl < System.currentTimeMillis();
        }

        public boolean isSoftExpired() {

            return this.softTtl < System.currentTimeMillis();
        }
    }
}
