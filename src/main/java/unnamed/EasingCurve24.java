package unnamed;

/**
 * Back ease-out: overshoots 1 before settling on it (overshoot 1.70158).
 */
public final class EasingCurve24 implements Interpolators.EasingInterpolator {
    @Override
    public float getInterpolation(float input) {
        // Shifted into -1..0, so 1 gives exactly 1 and 0 gives -1 + 1 = 0.
        input -= 1f;
        return input * input * (2.70158f * input + 1.70158f) + 1f;
    }
}
