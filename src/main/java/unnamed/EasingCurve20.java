package unnamed;

/**
 * Elastic ease-in with a period of 0.3: the mirror of the elastic ease-out curve.
 */
public final class EasingCurve20 implements Interpolators.EasingInterpolator {
    @Override
    public float getInterpolation(float input) {
        // At 0 the formula leaves a wobble of up to 2^-10, so both ends are returned unchanged.
        if (input == 0f || input == 1f) {
            return input;
        }
        float s = 0.047746483f * (float) Math.asin(1.0);
        input -= 1f;
        return -(float) Math.pow(2.0, 10.0 * input) * (float) Math.sin((input - s) * 6.2831855f / 0.3f);
    }
}
