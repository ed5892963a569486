/*
 * Captures a code, a Uri, a flag and an extras Bundle. Running it passes all four to the
 * listener's onRelationshipValidationResult, reading callback.listener at run time rather than at
 * construction.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public class UriCallbackTask implements Runnable {

    public final MainThreadCallback callback;

    public final int code;

    public final Uri uri;

    public final boolean flag;

    public final Bundle extras;

    public UriCallbackTask(MainThreadCallback callback, int code, Uri uri, boolean flag, Bundle extras) {
        this.callback = callback;
        this.code = code;
        this.uri = uri;
        this.flag = flag;
        this.extras = extras;
    }

    @Override
    public void run() {
        this.callback.listener.onRelationshipValidationResult(this.code, this.uri, this.flag, this.extras);
    }
}
