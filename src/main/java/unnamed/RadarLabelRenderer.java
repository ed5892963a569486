/*
 * Draws the radar chart's axis labels, one for each entry of the data set with the most entries,
 * placed just outside the web at each slice angle. Label text comes from the axis value formatter
 * and the paint from the axis settings; pooled points carry the positions and are recycled after
 * drawing.
 */
package unnamed;

import android.graphics.Canvas;

public class RadarLabelRenderer extends AxisRendererBase {
    public RadarChart radarChart;

    public RadarLabelRenderer(ViewPortHandler viewPortHandler, BaseEntry xAxis, RadarChart radarChart) {
        super(viewPortHandler, null, xAxis);
        this.radarChart = radarChart;
    }

    @Override
    public void drawLabels(Canvas c) {

        if (lineSettings.isEnabled() && lineSettings.isDrawLabelsEnabled()) {

            float alpha = lineSettings.getLabelRotationAngle();

            // Anchor passed unchanged to every drawLabel call.
            PooledPointF2 pOut = PooledPointF2.obtain(0.5f, 0.25f);

            labelPaint.setTypeface(lineSettings.getTypeface());
            labelPaint.setTextSize(lineSettings.getTextSize());
            labelPaint.setColor(lineSettings.getTextColor());

            float sliceangle = radarChart.getSliceAngle();
            float factor = radarChart.getFactor();
            PooledPointF2 center = radarChart.getCenterOffsets();
            PooledPointF2 pOut1 = PooledPointF2.obtain(0.0f, 0.0f);

            // The loop bound is the entry count of the data set with the most entries, so shorter
            // data sets still get a label on every spoke.
            for (int j = 0; j < radarChart.getData().getDataSetWithMaxEntries().getEntryCount(); j++) {
                ChartComponent f = lineSettings.getValueFormatter();
                String label = f.formatValue(j, lineSettings);
                // Angle of label j: a slice angle of 72 with rotation 270 puts label 1 at 342 and
                // label 2 at 414 % 360 = 54 degrees.
                float offset = j * sliceangle + radarChart.getRotationAngle();
                offset %= 360;
                // The radius is the y range scaled by the chart factor plus half the label width,
                // so the text sits beyond the outer ring; pOut1 receives the point.
                ChartUtils.getPosition(center,
                        radarChart.getYRange() * factor + lineSettings.labelWidth / 2f,
                     offset, pOut1);
                float xOffset = 0;
                // Lifts the label by half its height before drawLabel.
                float yOffset = lineSettings.labelHeight / 2f;
                drawLabel(c, label, pOut1.x + xOffset,
                        pOut1.y - yOffset,
                        pOut,
                        alpha);
            }

            // All three pooled points go back to PooledPointF2 once the loop ends; none is used
            // after this.
            PooledPointF2.recycle(center);
            PooledPointF2.recycle(pOut1);
            PooledPointF2.recycle(pOut);
        }
    }

    /**
     * Radar labels draw no limit lines.
     */
    @Override
    public void drawLimitLines(Canvas c) {
    }
}
