package unnamed;

/**
 * Stand-in for the push-notification service's (OneSignal's) timed entry of CacheManager, known
 * by its key.
 */
public class CacheEntry {
    public final String key;

    public CacheEntry(String key) {
        this.key = key;
    }
}
