package unnamed;

import android.content.Context;

/**
 * Stand-in for the push-notification service's (OneSignal's) source of the advertising id, which
 * AdvertisingIdProvider implements.
 */
public interface AdvertisingIdSource {
    String fetchAdvertisingId(Context appContext);
}
