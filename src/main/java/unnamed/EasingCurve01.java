package unnamed;

/**
 * Linear: the output equals the input.
 */
public final class EasingCurve01 implements Interpolators.EasingInterpolator {
    @Override
    public float getInterpolation(float input) {
        // The input passes through unchanged, so 0.3 gives 0.3.
        return input;
    }
}
