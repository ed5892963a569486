/*
 * Forwards a runtime permission request to ActivityCompat.requestPermissions; the result comes
 * back through the activity's permission callback with the same requestCode.
 */
package unnamed;

import android.app.Activity;
import android.support.v4.app.ActivityCompat;

public class PermissionHelper {


    /**
     * Passes all three arguments to ActivityCompat unchanged.
     */
    public static void requestPermissions(Activity activity,
                                          String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }


}
