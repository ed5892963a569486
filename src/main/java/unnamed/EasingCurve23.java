package unnamed;

/**
 * Back ease-in: dips below 0 before rising to 1 (overshoot 1.70158).
 */
public final class EasingCurve23 implements Interpolators.EasingInterpolator {
    @Override
    public float getInterpolation(float input) {
        // Same as t^2((s + 1)t - s) with s = 1.70158; 0 gives 0 and 1 gives 1.
        return input * input * (2.70158f * input - 1.70158f);
    }
}
