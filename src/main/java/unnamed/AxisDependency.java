package unnamed;

import android.graphics.Color;

/**
 * The y axis of a chart: the side it stands on, where its labels go, and its zero line.
 */
public class AxisDependency extends BaseEntry {

    /** Side of the chart an axis stands on; a data set names the axis it is drawn against. */
    public enum Side {
        LEFT, RIGHT
    }

    public enum LabelPlacement {
        OUTSIDE_CHART, INSIDE_CHART
    }

    /**
     * The defaults are the left side, labels outside the chart, and both end labels drawn.
     */
    public Side side = Side.LEFT;
    public LabelPlacement labelPlacement = LabelPlacement.OUTSIDE_CHART;
    public boolean drawBottomLabel = true;
    public boolean drawTopLabel = true;
    /**
     * The zero line is off unless set, so its colour and width only matter once it is turned on.
     */
    public boolean drawZeroLine = false;
    public int zeroLineColor = Color.GRAY;
    public float zeroLineWidth = 1f;

    public Side getAxisSide() {
        return side;
    }

    public LabelPlacement getLabelPlacement() {
        return labelPlacement;
    }

    public boolean isDrawBottomLabelEnabled() {
        return drawBottomLabel;
    }

    public boolean isDrawTopLabelEnabled() {
        return drawTopLabel;
    }

    public boolean isDrawZeroLineEnabled() {
        return drawZeroLine;
    }

    public int getZeroLineColor() {
        return zeroLineColor;
    }

    public float getZeroLineWidth() {
        return zeroLineWidth;
    }
}
