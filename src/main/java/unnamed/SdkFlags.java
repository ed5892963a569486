/*
 * Exposes one flag, true on API level 27 or higher, fixed when the interface initializes.
 */
package unnamed;

import android.os.Build;

public interface SdkFlags {
    boolean hasSdk27 = (Build.VERSION.SDK_INT >= 27);
}
