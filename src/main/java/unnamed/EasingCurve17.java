package unnamed;

/**
 * Circular ease-in, 1 - sqrt(1 - t^2): 0.5 gives about 0.134.
 */
public final class EasingCurve17 implements Interpolators.EasingInterpolator {
    @Override
    public float getInterpolation(float input) {
        // Defined only for inputs from -1 to 1; outside that range the root gives NaN.
        return 1f - (float) Math.sqrt(1f - input * input);
    }
}
