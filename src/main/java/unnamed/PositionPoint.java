package unnamed;

/**
 * Holds an x/y position pair.
 */
public final class PositionPoint {
    public float positionX;
    public float positionY;

    /**
     * True when value lies above positionX and at most at positionY.
     */
    public boolean accepts(float value) {
        return value > positionX && value <= positionY;
    }
}
