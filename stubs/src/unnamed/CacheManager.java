package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the push-notification service's (OneSignal's) keeper of timed entries, which
 * ExpiryTask ends: the entries that wait for their timer, by key, and the cleaner that is told
 * when one of them has expired.
 */
public class CacheManager {
    public final Map<String, CacheEntry> entries = new ConcurrentHashMap<>();
    public final Cleaner cleaner;

    public interface Cleaner {
        void clean();
    }

    public CacheManager(Cleaner cleaner) {
        this.cleaner = cleaner;
    }

    public static Map<String, CacheEntry> getEntries(CacheManager cacheManager) {
        return cacheManager.entries;
    }

    public static Cleaner getCleaner(CacheManager cacheManager) {
        return cacheManager.cleaner;
    }
}
