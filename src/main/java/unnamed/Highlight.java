package unnamed;

/**
 * A highlighted value: its x and y, its position in pixels, the index of its data set, the index
 * of its stack piece (-1 when not stacked) and the axis its data set depends on.
 */
public class Highlight {

    public float x;
    public float y;
    public float xPx;
    public float yPx;
    public int dataSetIndex;
    /**
     * Stays -1 when the six-argument constructor is used.
     */
    public int stackIndex = -1;
    public AxisDependency.Side axis;
    /** Where the highlight was last drawn, in pixels. */
    public float drawX;
    public float drawY;

    public Highlight(float x, float y, float xPx, float yPx, int dataSetIndex, AxisDependency.Side axis) {
        this.x = x;
        this.y = y;
        this.xPx = xPx;
        this.yPx = yPx;
        this.dataSetIndex = dataSetIndex;
        this.axis = axis;
    }

    /**
     * For a value inside a stacked bar; stackIndex picks its piece.
     */
    public Highlight(float x, float y, float xPx, float yPx, int dataSetIndex, int stackIndex, AxisDependency.Side axis) {
        this(x, y, xPx, yPx, dataSetIndex, axis);
        this.stackIndex = stackIndex;
    }

    public float getX() {
        return x;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }

    public AxisDependency.Side getAxis() {
        return axis;
    }

    public void setDrawPosition(float x, float y) {
        this.drawX = x;
        this.drawY = y;
    }

    /** True when h stands for the same value: same data set, x and stack piece. */
    public boolean equalTo(Highlight h) {
        // Pixel positions, y and axis are not compared, so two touches on the same value are
        // equal.
        return h != null && dataSetIndex == h.dataSetIndex && x == h.x && stackIndex == h.stackIndex;
    }
}
