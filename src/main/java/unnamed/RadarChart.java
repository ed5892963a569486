package unnamed;

import android.content.Context;
import android.graphics.Color;

/**
 * Radar chart: one spoke per entry, values drawn at their distance from the centre along the y
 * axis, over a web of spokes and rings.
 */
public class RadarChart extends PieRadarChartView<RadarData> {

    public AxisDependency yAxis = new AxisDependency();
    public float webLineWidth = 2.5f;
    public float webLineWidthInner = 1.5f;
    public int webColor = Color.rgb(122, 122, 122);
    public int webColorInner = Color.rgb(122, 122, 122);
    /** Alpha of the web, out of 255. */
    public int webAlpha = 150;
    /** Number of spokes left out between two drawn ones. */
    public int skipWebLineCount = 0;

    public RadarChart(Context context) {
        super(context);
    }

    public AxisDependency getYAxis() {
        return yAxis;
    }

    /** Angle between two spokes. */
    public float getSliceAngle() {
        // Spokes follow the data set with the most entries: 6 entries give 60 degrees.
        return 360f / data.getDataSetWithMaxEntries().getEntryCount();
    }

    /** Pixels per unit of the y axis. */
    public float getFactor() {
        // A radius of 150 and a range of 50 give 3 pixels a unit.
        return getRadius() / yAxis.axisRange;
    }

    public float getYChartMin() {
        return yAxis.axisMinimum;
    }

    public float getYRange() {
        return yAxis.axisRange;
    }

    @Override
    public int getIndexForAngle(float angle) {
        // The rotation is taken off and half a slice added, so each spoke sits in the middle of
        // its sector. With 4 spokes and rotation 270, angle 300 gives 75, index 0.
        float fromFirstSpoke = ((angle - rotationAngle) % 360f + 360f + getSliceAngle() / 2f) % 360f;
        int index = (int) (fromFirstSpoke / getSliceAngle());
        // An index past the last spoke falls back to the first.
        return index < data.getDataSetWithMaxEntries().getEntryCount() ? index : 0;
    }

    public float getWebLineWidth() {
        return webLineWidth;
    }

    public float getWebLineWidthInner() {
        return webLineWidthInner;
    }

    public int getWebColor() {
        return webColor;
    }

    public int getWebColorInner() {
        return webColorInner;
    }

    public int getWebAlpha() {
        return webAlpha;
    }

    public int getSkipWebLineCount() {
        return skipWebLineCount;
    }
}
