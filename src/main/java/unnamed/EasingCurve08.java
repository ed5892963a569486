/*
 * Raises the progress fraction to the fourth power, so 0 and 1 stay fixed.
 */
package unnamed;

/**
 * Quartic ease-in, t^4: 0.5 gives 0.0625.
 */
public final class EasingCurve08 implements Interpolators.EasingInterpolator {
    @Override
    public float getInterpolation(float input) {
        return (float) Math.pow(input, 4.0);
    }
}
