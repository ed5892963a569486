package unnamed;

/**
 * Exponential ease-out, 1 - 2^(-10t), with 1 mapped to 1 exactly.
 */
public final class EasingCurve15 implements Interpolators.EasingInterpolator {
    @Override
    public float getInterpolation(float input) {
        // Without this case, 1 would give 1 - 2^-10, about 0.999, instead of exactly 1.
        return input == 1f ? 1f : 1f - (float) Math.pow(2.0, -10.0 * input);
    }
}
