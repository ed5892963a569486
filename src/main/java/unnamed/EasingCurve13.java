package unnamed;

/**
 * Sine ease-in-out, (1 - cos(pi * t)) / 2: 0.25 gives about 0.146.
 */
public final class EasingCurve13 implements Interpolators.EasingInterpolator {
    @Override
    public float getInterpolation(float input) {
        // -0.5(cos(pi t)-1) equals (1-cos(pi t))/2. 0.5 gives 0.5.
        return -0.5f * ((float) Math.cos(Math.PI * input) - 1f);
    }
}
