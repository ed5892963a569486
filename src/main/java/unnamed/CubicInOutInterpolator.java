/*
 * Cubic ease-in-out curve: an input of 0.25 gives 0.0625, 0.5 gives 0.5, and 0.75 gives 0.9375, so
 * it rises slowly at both ends.
 */
package unnamed;

public final class CubicInOutInterpolator implements Interpolators.EasingInterpolator {
    @Override
    public float getInterpolation(float input) {
        float output;
        float t = 2.0f * input;

        if (t < 1.0f) {
            output = (float) Math.pow(t, 3.0);
        }
        else {
            output = (float) Math.pow(t - 2.0f, 3.0) + 2.0f;
        }

        output *= 0.5f;
        return output;
    }
}
