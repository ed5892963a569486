/*
 * Ease-out curve (n-1)^5+1: an input of 0 maps to 0, 1 maps to 1, and 0.5 maps to 0.96875.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class QuintOutInterpolator implements Interpolator {
    @Override
    public float getInterpolation(final float n) {
        final float t = n - 1.0f;
        return t * t * t * t * t + 1.0f;
    }
}
