/*
 * Quartic ease-out, 1 - (input - 1)^4: input 0.5 gives 0.9375, and input 1 gives 1.
 */
package unnamed;

public final class QuartOutInterpolator implements Interpolators.EasingInterpolator {

    @Override
    public float getInterpolation(final float input) {
        return -((float) Math.pow(input - 1.0f, 4.0f) - 1.0f);
    }
}
