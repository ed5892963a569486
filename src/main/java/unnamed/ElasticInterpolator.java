/*
 * Maps progress from 0 to 1 onto an elastic ease-out that overshoots and settles at 1, with both
 * ends returned exactly.
 */
package unnamed;

public final class ElasticInterpolator implements Interpolators.EasingInterpolator {
    // Elastic ease-out curve with a period of 0.3
    @Override
    public float getInterpolation(float input) {
        if (input == 0.0f) {
            return 0.0f;
        }
        if (input == 1.0f) {
            return 1.0f;
        }
        float s = 0.047746483f * ((float) Math.asin(1.0d));
        // Example: input 0.5 gives 1 + 2^-5 × sin(8.90) = 1 + 0.03125 × 0.5 ≈ 1.016.
        return 1.0f + (((float) Math.pow(2.0d, (double) (-10.0f * input))) * ((float) Math.sin((double) (((input - s) * 6.2831855f) / 0.3f))));
    }
}
