package unnamed;

/**
 * Animation phases of a chart, from 0 to 1: phaseX for the x direction, phaseY for the y direction.
 */
public class ChartAnimationState {

    /**
     * Both phases start at 1, so a chart that is never animated is drawn in full.
     */
    public float phaseX = 1f;
    public float phaseY = 1f;

    public float getPhaseX() {
        return phaseX;
    }

    public float getPhaseY() {
        return phaseY;
    }
}
