/*
 * When its timer fires, removes one entry's key from the cache manager's entries and then runs
 * that manager's cleaner.
 */
package unnamed;

import java.util.TimerTask;

public class ExpiryTask extends TimerTask {

    public final CacheManager cacheManager;
    public final CacheEntry entry;

    public ExpiryTask(CacheManager cacheManager, CacheEntry entry) {
        this.cacheManager = cacheManager;
        this.entry = entry;
    }

    @Override
    public void run() {
        // Removal comes first, so the cleaner runs with the expired key already gone.
        CacheManager.getEntries(this.cacheManager).remove(this.entry.key);
        CacheManager.getCleaner(this.cacheManager).clean();
    }

}
