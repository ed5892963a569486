package unnamed;

/**
 * Exponential ease-in-out: each half is an exponential curve meeting at 0.5.
 */
public final class EasingCurve16 implements Interpolators.EasingInterpolator {
    @Override
    public float getInterpolation(float input) {
        // Both ends are returned unchanged because the halves give 2^-11 at 0 and 1 - 2^-11 at 1.
        if (input == 0f || input == 1f) {
            return input;
        }
        input *= 2f;
        if (input < 1f) {
            return 0.5f * (float) Math.pow(2.0, 10.0 * (input - 1f));
        }
        return 0.5f * (2f - (float) Math.pow(2.0, -10.0 * (input - 1f)));
    }
}
