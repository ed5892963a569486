/*
 * Callback with a single method that receives a BasePendingResult of any result type.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

public interface ResultCallback2 {
    void onResultAvailable(BasePendingResult<?> result);
}
