/*
 * Maps animation progress to a bouncing curve made of four parabolas with the same curvature, each
 * dipping less than the one before.
 */
package unnamed;

public final class BounceInterpolator implements Interpolators.EasingInterpolator {
    @Override
    public float getInterpolation(float input) {
        // Each segment reaches 1.0 at its ends and dips to 0.75, 0.9375 and 0.984375 in turn; e.g.
        // input 1.0 gives 7.5625 * 0.0454546² + 0.984375 = 1.0.
        if(input < 0.36363637F) {
            return 7.5625F * input * input;
        } else if(input < 0.72727275F) {
            input -= 0.54545456F;
            return 7.5625F * input * input + 0.75F;
        } else if(input < 0.90909094F) {
            input -= 0.8181818F;
            return 7.5625F * input * input + 0.9375F;
        } else {
            input -= 0.95454544F;
            return 7.5625F * input * input + 0.984375F;
        }
    }
}
