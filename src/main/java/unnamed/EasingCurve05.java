/*
 * Maps an animation's progress fraction to an eased one, keeping 0 and 1 fixed.
 */
package unnamed;

/**
 * Cubic ease-in, t^3: 0.5 gives 0.125.
 */
public final class EasingCurve05 implements Interpolators.EasingInterpolator {
    @Override
    public float getInterpolation(float input) {
        return input * input * input;
    }
}
