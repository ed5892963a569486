package unnamed;

/**
 * Circular ease-in-out: a quarter circle up to 0.5, then its mirror.
 */
public final class EasingCurve19 implements Interpolators.EasingInterpolator {
    @Override
    public float getInterpolation(float input) {
        input *= 2f;
        if (input < 1f) {
            return -0.5f * ((float) Math.sqrt(1f - input * input) - 1f);
        }
        // Shifted into -1..0 so the second arc rises from 0.5 at t = 0.5 to 1 at t = 1.
        input -= 2f;
        return 0.5f * ((float) Math.sqrt(1f - input * input) + 1f);
    }
}
