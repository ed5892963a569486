/*
 * Runs a deferred deep-link log: the held Bundle is turned into a map and passed to
 * InAppMessage.logDeepLink with both flags false.
 */
package unnamed;

import android.os.Bundle;

public final class BundleTask implements Runnable {

    public final Bundle extras;

    public BundleTask(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public void run() {
        InAppMessage.logDeepLink(BundleUtils.toMap(extras), false, false);
    }
}
