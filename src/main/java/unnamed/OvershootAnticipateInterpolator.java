/*
 * Maps t from 0 to 1 with cubic curves on each half that dip below 0 early and rise above 1 late.
 * The curve passes through 0 at t=0, 0.5 at t=0.5 and 1 at t=1.
 */
package unnamed;

// Ease-in-out curve that overshoots at both ends
public final class OvershootAnticipateInterpolator implements Interpolators.EasingInterpolator {

    @Override
    public float getInterpolation(float t) {
        t *= 2;
        if (t < 1) {
            return 0.5f * (t * t * (3.5949094f * t - 2.5949094f));
        } else {
            t -= 2;
            return 0.5f * (t * t * (3.5949094f * t + 2.5949094f) + 2);
        }
    }
}
