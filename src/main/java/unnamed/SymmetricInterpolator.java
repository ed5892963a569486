package unnamed;

/**
 * Applies the ease-in curve over the first half of the input and the
 * ease-out curve over the second half, each scaled to half the output.
 */
public final class SymmetricInterpolator implements Interpolators.EasingInterpolator {


    @Override
    public float getInterpolation(float t) {
        // Both halves meet at 0.5 when t is 0.5, e.g. t 0.75 maps to 0.5 + 0.5 * easeOut(0.5).
        return t < 0.5f ?
                (float) 0.5 * Interpolators.interpolator26.getInterpolation(2f * t) :
                (float) 0.5 + 0.5f * Interpolators.interpolator27.getInterpolation(2f * t - 1f);
    }

}
