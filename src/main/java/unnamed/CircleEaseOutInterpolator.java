package unnamed;

/**
 * Circular ease-out curve that starts at 0,0 and ends at 1,1
 */
public final class CircleEaseOutInterpolator implements Interpolators.EasingInterpolator
{
	@Override
	public float getInterpolation(float input)
	{
		// Shifting to t - 1 gives sqrt(1 - (t - 1)^2), so an input of 0.5 returns about 0.866.
		input--;
		return (float) Math.sqrt(1 - input * input);
	}
}
