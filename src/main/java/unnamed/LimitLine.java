/*
 * Holds the settings of one limit line as public fields with getters; no drawing happens here, so
 * whatever renders the line reads them. The defaults are a red line of width 2 with no dash, and
 * an empty label at the top right drawn filled and stroked.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

/**
 * A horizontal line drawn at a fixed value of an axis, with an optional label at one of its ends.
 */
public class LimitLine extends ChartLabelStyle {

    public enum LimitLabelPosition {
        RIGHT_TOP, RIGHT_BOTTOM, LEFT_TOP, LEFT_BOTTOM
    }

    /**
     * The axis value that the line marks; it is 0 until set.
     */
    public float limit = 0f;
    public float lineWidth = 2f;
    public int lineColor = Color.RED;
    public DashPathEffect dashPathEffect = null;
    public String label = "";
    public Paint.Style textStyle = Paint.Style.FILL_AND_STROKE;
    public LimitLabelPosition labelPosition = LimitLabelPosition.RIGHT_TOP;

    public float getLimit() {
        return limit;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public int getLineColor() {
        return lineColor;
    }

    public DashPathEffect getDashPathEffect() {
        return dashPathEffect;
    }

    public String getLabel() {
        return label;
    }

    public Paint.Style getTextStyle() {
        return textStyle;
    }

    public LimitLabelPosition getLabelPosition() {
        return labelPosition;
    }
}
