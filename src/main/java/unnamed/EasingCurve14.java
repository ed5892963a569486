package unnamed;

/**
 * Exponential ease-in, 2^(10(t - 1)), with 0 mapped to 0 exactly.
 */
public final class EasingCurve14 implements Interpolators.EasingInterpolator {
    @Override
    public float getInterpolation(float input) {
        // Without this check, 0 would give 2^-10, about 0.001. An input of 1 gives 1.
        return input == 0f ? 0f : (float) Math.pow(2.0, 10.0 * (input - 1f));
    }
}
