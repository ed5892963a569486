/*
 * Holds a request manager with a string-keyed bitmap LruCache that keeps at most 20 entries, each
 * counting as one.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

public class BitmapCache implements CallbackHub.Callback {

    public final RequestManager requestManager;
    public final LruCache<String, Bitmap> imageCache;

    public BitmapCache(RequestManager requestManager) {
        this.requestManager = requestManager;
        imageCache = new LruCache<>(20);
    }
}
