/*
 * Quartic ease-in-out on a doubled input: 0.25 gives 0.5·0.5⁴ = 0.03125, and 0.75 gives
 * −0.5·((1.5−2)⁴−2) = 0.96875.
 */
package unnamed;

public final class EaseInOutQuartInterpolator implements Interpolators.EasingInterpolator
{
	public EaseInOutQuartInterpolator()
	{
	}
	
	@Override
	public float getInterpolation(float f)
	{
		if ((f*=2.0f)<1.0f)
		{
			return(float)Math.pow(f, 4.0)*0.5f;
		}
		return((float)Math.pow(f-2.0f, 4.0)-2.0f)*-0.5f;
	}
}
