/*
 * Subclass whose only change is marking getX deprecated; it returns the parent's value.
 */
package unnamed;

import android.annotation.SuppressLint;

@SuppressLint({"ParcelCreator"})
public class LegacyPoint extends ChartEntry2 {
    @Override
    @Deprecated
    public float getX() {
        return super.getX();
    }
}
