/*
 * Ease-out cubic curve (t−1)³+1; for example, 0.5 maps to 0.875.
 */
package unnamed;

public final class EaseOutCubicInterpolator implements Interpolators.EasingInterpolator
{
    @Override
    public float getInterpolation(float input)
    { return (float)Math.pow(input - 1, 3) + 1; }
}
