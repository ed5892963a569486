/*
 * Maps an animation's progress fraction to an eased one, keeping 0 and 1 fixed.
 */
package unnamed;

/**
 * Quadratic ease-in, t^2: 0.5 gives 0.25.
 */
public final class EasingCurve02 implements Interpolators.EasingInterpolator {
    @Override
    public float getInterpolation(float input) {
        return input * input;
    }
}
