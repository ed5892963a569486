package unnamed;

/**
 * Holds an x/y position pair.
 */
public final class PositionPoint {
    public float positionX;
    public float positionY;

    /**
     * Every call throws a NullPointerException.
     */
    public boolean accepts(float value) {
        throw null;
    }
}
