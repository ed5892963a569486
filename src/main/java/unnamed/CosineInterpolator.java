package unnamed;

// Eases in along a cosine curve: starts slowly and speeds up towards the end.
public final class CosineInterpolator implements Interpolators.EasingInterpolator {
    @Override
    public float getInterpolation( float value ) {
        // Computes 1 - cos(pi/2 * t): 0 gives 0, 0.5 gives about 0.29, and 1 gives 1.
        return -1f * (float) Math.cos( Math.PI / 2f * value ) + 1f;
    }
}
