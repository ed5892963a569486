/*
 * Maps animation progress from 0 to 1 onto an elastic ease-in-out value. The first half oscillates
 * with growing amplitude around 0, and the second half settles with shrinking oscillation toward
 * 1.
 */
package unnamed;

// Elastic ease-in-out curve
public final class ElasticInterpolator2 implements Interpolators.EasingInterpolator {

    @Override
    public float getInterpolation(float input) {
        // Both endpoints return exact values, so the curve starts at 0 and ends at 1 without
        // rounding.
        if (input == 0.0f) {
            return 0.0f;
        }
        float adjustedInput = input * 2.0f;

        if (adjustedInput == 2.0f) {
            return 1.0f;
        }

        // asin(1) is π/2, so offset is about 0.1125: a quarter of the 0.45 period that 2.2222223
        // (1/0.45) sets in the sine.
        float offset = (float) Math.asin(1.0) * 0.07161972f;

        if (adjustedInput < 1.0f) {
            float power = (float) Math.pow(2.0d, 10.0f * (adjustedInput - 1.0f));
            float sine = (float) Math.sin((((adjustedInput - 1.0f) * 1.0f) - offset) * 6.2831855f * 2.2222223f);
            return power * sine * (-0.5f);
        }

        float power = (float) Math.pow(2.0d, -10.0f * (adjustedInput - 1.0f));
        float sine = (float) Math.sin((((adjustedInput - 1.0f) * 1.0f) - offset) * 6.2831855f * 2.2222223f);
        return (power * 0.5f * sine) + 1.0f;
    }
}
