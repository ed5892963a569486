package unnamed;

/**
 * Bounce ease-in: the bounce ease-out curve played backwards.
 */
public final class EasingCurve26 implements Interpolators.EasingInterpolator {
    @Override
    public float getInterpolation(float input) {
        // Mirrored in both axes, so 0 maps to 1 - interpolator27(1) and 1 to 1 -
        // interpolator27(0).
        return 1f - Interpolators.interpolator27.getInterpolation(1f - input);
    }
}
