package unnamed;

/**
 * Sine ease-out, sin(pi/2 * t): 0.5 gives about 0.707.
 */
public final class EasingCurve12 implements Interpolators.EasingInterpolator {
    @Override
    public float getInterpolation(float input) {
        // 1/3 gives 0.5, and 1 gives 1.
        return (float) Math.sin(input * Math.PI / 2.0);
    }
}
