/*
 * Quadratic ease-in-out: it speeds up over the first half of input and slows over the second; 0.5
 * maps to 0.5.
 */
package unnamed;

public final class EaseInOutInterpolator implements Interpolators.EasingInterpolator {

    @Override
    public float getInterpolation(float input) {
        input *= 2.0f;
        if (input < 1.0f)
            return 0.5f * input * input;
        input -= 1.0f;
        return -0.5f * (input * (input - 2.0f) - 1.0f);
    }
}
