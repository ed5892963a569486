/*
 * Looks up the device's advertising id through the Play services client and keeps the latest
 * result in a public static field that getAdvertisingId returns; the field starts as null.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Fetches and stores a copy of the Google Play Advertising id
 */
public class AdvertisingIdProvider implements AdvertisingIdSource {
    public static String advertisingId;

    public static String getAdvertisingId() {
        return advertisingId;
    }

    @Override
    public String fetchAdvertisingId(Context appContext) {
        try {
            // This can throw
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(appContext);
            // If the user has limited ad tracking, the literal "OptedOut" is stored and returned
            // in place of the real id.
            advertisingId = (adInfo.isLimitAdTrackingEnabled()) ? "OptedOut" : adInfo.getId();
            return advertisingId;
        } catch (Throwable t) {
            Logger.log(Logger.LogLevel.INFO, "Error getting Google Ad id: ", t);
            // Any failure is logged at INFO level and gives null, and the stored id keeps its
            // earlier value.
            return null;
        }
    }
}
