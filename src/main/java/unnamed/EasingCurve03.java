/*
 * Eases a progress fraction, written as 2t - t^2. It keeps 0 at 0 and 1 at 1.
 */
package unnamed;

/**
 * Quadratic ease-out, 1 - (1 - t)^2: 0.5 gives 0.75.
 */
public final class EasingCurve03 implements Interpolators.EasingInterpolator {
    @Override
    public float getInterpolation(float input) {
        return -input * (input - 2f);
    }
}
