package unnamed;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Waits for the answers that the request queue delivers on the main looper. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    public static void idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not met in time");
    }

    /** Drops the app's request queue, so that each test starts with a new queue and cache. */
    public static void resetRequests() {
        if (RequestManager.instance != null && RequestManager.instance.requestQueue != null) {
            RequestManager.instance.requestQueue.stop();
            RequestManager.instance.requestQueue.getCache().clear();
        }
        RequestManager.instance = null;
    }
}
