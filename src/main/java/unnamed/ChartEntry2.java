package unnamed;

/**
 * Chart entry with an x value on top of the y value, data and icon of ChartEntry.
 */
public class ChartEntry2 extends ChartEntry {

    public float x = 0f;

    /**
     * Leaves x at 0 and y at ChartEntry's default.
     */
    public ChartEntry2() {
    }

    public ChartEntry2(float x, float y) {
        super(y);
        this.x = x;
    }

    public float getX() {
        return x;
    }
}
