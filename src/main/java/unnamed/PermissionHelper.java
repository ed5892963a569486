package unnamed;

import android.app.Activity;

public class PermissionHelper {


    /**
     * Passes all three arguments to PermissionCompat unchanged.
     */
    public static void requestPermissions(Activity activity,
                                          String[] permissions, int requestCode) {
        PermissionCompat.requestPermissions(activity, permissions, requestCode);
    }


}
