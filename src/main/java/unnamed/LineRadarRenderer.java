/*
 * Draws a radar chart onto a Canvas. Each visible data set becomes a closed path whose vertices
 * lie at a radius proportional to the entry's y above the chart minimum, at an angle of slice
 * angle times index plus the chart rotation. drawExtras adds the web of spokes and inner rings.
 * drawValues puts formatted text and icons near the same vertices, and drawHighlighted marks
 * selected entries with lines and an optional circle. All of these read scale, center and rotation
 * from the shared RadarChart, and the data, value and highlight drawing multiply by the animator
 * phases. The reused webPath and circlePath are reset before each use.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.ColorUtils;

public class LineRadarRenderer extends CanvasFillRenderer {


    /**
     * Supplies the data, scale factor, slice angle, rotation, center offsets and web styling read
     * by every drawing method here.
     */
    public RadarChart chart;
    /**
     * paint for the web-lines
     */
    public Paint webPaint;
    /**
     * paint used for the highlight circles
     */
    public Paint circlePaint;
    /**
     * Shared outline path for all data sets; drawDataSet resets it first so one set's vertices
     * never carry into the next.
     */
    public Path webPath = new Path();
    /**
     * Reused by drawHighlightCircle, which resets it before building each circle.
     */
    public Path circlePath = new Path();

    public LineRadarRenderer(RadarChart chart, ChartAnimationState animator,
                             ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);

        this.chart = chart;

        // The inherited highlightPaint is set up here as an anti-aliased stroke of width 2 with a
        // fixed color.
        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setStrokeWidth(2f);
        highlightPaint.setColor(Color.rgb(255, 187, 115));

        webPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        webPaint.setStyle(Paint.Style.STROKE);

        // Style, color and stroke width are assigned per draw in drawHighlightCircle, since this
        // one paint serves both fill and outline.
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void initBuffers() {

    }

    @Override
    public void drawData(Canvas c) {

        RadarData radarData = chart.getData();

        // Computed once from the set returned by getDataSetWithMaxEntries and passed unchanged to
        // every visible set.
        int mostEntries = radarData.getDataSetWithMaxEntries().getEntryCount();

        for (RadarDataSet set : radarData.getDataSets()) {

            if (set.isVisible()) {
                drawDataSet(c, set, mostEntries);
            }
        }
    }

    /**
     * Draws the RadarDataSet
     *
     * @param c
     * @param dataSet
     * @param mostEntries the entry count of the dataset with the most entries
     */
    public void drawDataSet(Canvas c, RadarDataSet dataSet, int mostEntries) {

        // phaseX scales each vertex angle and phaseY each radius, so at phases below 1 the shape
        // is both turned toward the first slice and shrunk toward the center.
        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();

        float sliceangle = chart.getSliceAngle();

        // calculate the factor that is needed for transforming the value to
        // pixels
        float factor = chart.getFactor();

        // center and pOut are both handed to PooledPointF2.recycle when the set is done.
        PooledPointF2 center = chart.getCenterOffsets();
        PooledPointF2 pOut = PooledPointF2.obtain(0, 0);
        Path surface = webPath;
        surface.reset();

        boolean hasMovedToPoint = false;

        // Vertex j sits at radius (y - yChartMin) * factor * phaseY and angle sliceangle * j *
        // phaseX + rotation. For y 8, minimum 0, factor 10 and phaseY 0.5, the radius is 40.
        for (int j = 0; j < dataSet.getEntryCount(); j++) {

            renderPaint.setColor(dataSet.getColor(j));

            float r = (dataSet.getEntryForIndex(j).getY() - chart.getYChartMin()) * factor * phaseY;

            ChartUtils.getPosition(center, r, sliceangle * j * phaseX + chart.getRotationAngle(), pOut);

            // Points whose computed x is NaN are left out, and the next valid point connects
            // straight to the last valid one.
            if (Float.isNaN(pOut.x))
                continue;

            // The first valid point starts the path with moveTo and later ones use lineTo, so a
            // leading skipped point does not leave a segment from the origin.
            if (!hasMovedToPoint) {
                surface.moveTo(pOut.x, pOut.y);
                hasMovedToPoint = true;
            } else
                surface.lineTo(pOut.x, pOut.y);
        }

        // if this is the largest set, close it
        if (dataSet.getEntryCount() > mostEntries) {
            surface.lineTo(center.x, center.y);
        }

        // close() joins the last vertex back to the first, completing the polygon before any fill
        // or stroke.
        surface.close();

        // A fill drawable takes precedence over the fill color, and fillAlpha is passed only to
        // the color fill.
        if (dataSet.isFilled()) {

            final Drawable drawable = dataSet.getFillDrawable();
            if (drawable != null) {

                fillPathWithDrawable(c, surface, drawable);

            } else {

                fillPathWithColor(c, surface, dataSet.getFillColor(), dataSet.fillAlpha);
            }
        }

        // After the fills, renderPaint is switched to a stroke of the set's line width for the
        // outline.
        renderPaint.setStrokeWidth(dataSet.getLineWidth());
        renderPaint.setStyle(Paint.Style.STROKE);

        // draw the line (only if filled is disabled or alpha is below 255)
        if (!dataSet.isFilled() || dataSet.fillAlpha < 255)
            c.drawPath(surface, renderPaint);

        PooledPointF2.recycle(center);
        PooledPointF2.recycle(pOut);
    }

    @Override
    public void drawValues(Canvas c) {

        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();

        float sliceangle = chart.getSliceAngle();

        // calculate the factor that is needed for transforming the value to
        // pixels
        float factor = chart.getFactor();

        PooledPointF2 center = chart.getCenterOffsets();
        PooledPointF2 pOut = PooledPointF2.obtain(0, 0);
        PooledPointF2 pIcon = PooledPointF2.obtain(0, 0);

        // Value text is lifted this far above its vertex; the amount comes from
        // ChartUtils.convertDpToPixel(5f).
        float yoffset = ChartUtils.convertDpToPixel(5f);

        for (int i = 0; i < chart.getData().getDataSetCount(); i++) {

            RadarDataSet dataSet = chart.getData().getDataSetByIndex(i);

            // A set rejected by shouldDrawValues is skipped entirely, icons included.
            if (!shouldDrawValues(dataSet))
                continue;

            // apply the text-styling defined by the DataSet
            applyValueTextStyle(dataSet);

            ValueFormatter formatter = dataSet.getFormatter();

            // Obtained per set through PooledPointF2.copyOf, with x and y passed through
            // convertDpToPixel, and recycled once that set's entries are done.
            PooledPointF2 iconsOffset = PooledPointF2.copyOf(dataSet.getRenderer());
            iconsOffset.x = ChartUtils.convertDpToPixel(iconsOffset.x);
            iconsOffset.y = ChartUtils.convertDpToPixel(iconsOffset.y);

            for (int j = 0; j < dataSet.getEntryCount(); j++) {

                LegacyPoint entry = dataSet.getEntryForIndex(j);

                // Uses the same radius and angle formula as the polygon vertex in drawDataSet, so
                // the text tracks the animated shape.
                float r = (entry.getY() - chart.getYChartMin()) * factor * phaseY;
                ChartUtils.getPosition(center, r, sliceangle * j * phaseX + chart.getRotationAngle(), pOut);

                Drawable icon = entry.getIcon();
                // The text comes from the set's formatter, and the int from dataSet.getIndex(j) is
                // what drawValue receives as the paint color.
                if (dataSet.isDrawValues()) {

                    String val = formatter.formatValue(entry);

                    drawValue(c, val, pOut.x, pOut.y - yoffset, dataSet.getIndex(j));
                }
                // Icons are drawn only when the set draws its icons.
                if (icon != null && dataSet.isDrawIconsEnabled()) {
                    ChartUtils.getPosition(center, entry.getY() * factor * phaseY + iconsOffset.y,
                            sliceangle * j * phaseX + chart.getRotationAngle(), pIcon);

                    pIcon.y += iconsOffset.x;

                    // The icon is drawn at the truncated pIcon coordinates at its intrinsic width
                    // and height.
                    ChartUtils.drawIcon(c, icon, (int) pIcon.x, (int) pIcon.y, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());

                }
            }

            PooledPointF2.recycle(iconsOffset);
        }

        PooledPointF2.recycle(center);
        PooledPointF2.recycle(pOut);
        PooledPointF2.recycle(pIcon);
    }

    /**
     * 绘制值上的文字
     *
     * @param c
     * @param valueText 绘制的文字
     * @param x         文字起点位置
     * @param y         文字起点位置
     */
    public void drawValue(Canvas c, String valueText, float x, float y, int color) {

        // Only valuePaint's color is changed here; its other settings stay as they were.
        valuePaint.setColor(color);

        c.drawText(valueText, x, y, valuePaint);
    }

    @Override
    public void drawExtras(Canvas c) {
        drawWeb(c);
    }

    public void drawWeb(Canvas c) {

        float sliceangle = chart.getSliceAngle();

        // calculate the factor that is needed for transforming the value to
        // pixels
        float factor = chart.getFactor();

        float rotationangle = chart.getRotationAngle();

        PooledPointF2 center = chart.getCenterOffsets();

        // draw the web lines that come from the center
        webPaint.setStrokeWidth(chart.getWebLineWidth());
        webPaint.setColor(chart.getWebColor());
        webPaint.setAlpha(chart.getWebAlpha());


        // Spokes are drawn every xIncrements entries. A skip count of 1 gives an increment of 2,
        // so with 6 entries spokes appear at indices 0, 2 and 4.
        final int xIncrements = 1 + chart.getSkipWebLineCount();
        int maxEntryCount = chart.getData().getDataSetWithMaxEntries().getEntryCount();

        PooledPointF2 p = PooledPointF2.obtain(0, 0);
        for (int i = 0; i < maxEntryCount; i += xIncrements) {

            // Each spoke reaches radius getYRange() * factor, and no animation phase is applied to
            // the web.
            ChartUtils.getPosition(center, chart.getYRange() * factor,
                    sliceangle * i + rotationangle, p);

            c.drawLine(center.x, center.y, p.x, p.y, webPaint);
        }
        PooledPointF2.recycle(p);

        // draw the inner-web
        webPaint.setStrokeWidth(chart.getWebLineWidthInner());
        webPaint.setColor(chart.getWebColorInner());
        webPaint.setAlpha(chart.getWebAlpha());

        // Draws one ring per y-axis label. Ring j uses radius (entries[j] - yChartMin) * factor,
        // so label 50 with minimum 0 and factor 2 gives 100. Each ring is built from one segment
        // per entry, running from the angle of i to the angle of i + 1.
        int labelCount = chart.getYAxis().labelCount;
        PooledPointF2 p1out = PooledPointF2.obtain(0, 0);
        PooledPointF2 p2out = PooledPointF2.obtain(0, 0);
        for (int j = 0; j < labelCount; j++) {

            for (int i = 0; i < chart.getData().getEntryCount(); i++) {
                float r = (chart.getYAxis().entries[j] - chart.getYChartMin()) * factor;

                ChartUtils.getPosition(center, r, sliceangle * i + rotationangle, p1out);
                ChartUtils.getPosition(center, r, sliceangle * (i + 1) + rotationangle, p2out);

                c.drawLine(p1out.x, p1out.y, p2out.x, p2out.y, webPaint);
            }
        }
        PooledPointF2.recycle(p1out);
        PooledPointF2.recycle(p2out);
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {

        float sliceangle = chart.getSliceAngle();

        // calculate the factor that is needed for transforming the value to
        // pixels
        float factor = chart.getFactor();

        PooledPointF2 center = chart.getCenterOffsets();
        PooledPointF2 pOut = PooledPointF2.obtain(0, 0);
        RadarData radarData = chart.getData();

        // Each highlight gives a data set index and an x that is used twice: truncated, as the
        // entry index, and as a float, as the angle multiplier.
        for (Highlight high : indices) {

            RadarDataSet set = radarData.getDataSetByIndex(high.getDataSetIndex());

            // Highlights are skipped when the set is missing, has highlighting off, or the entry
            // is rejected by shouldHighlight.
            if (set == null || !set.isHighlightEnabled())
                continue;

            LegacyPoint e = set.getEntryForIndex((int) high.getX());

            if (!shouldHighlight(e, set))
                continue;

            float y = (e.getY() - chart.getYChartMin());

            // Matches the animated vertex from drawDataSet; the position is stored on the
            // highlight through setDrawPosition before the lines and circle are drawn.
            ChartUtils.getPosition(center, y * factor * animator.getPhaseY(),
                    sliceangle * high.getX() * animator.getPhaseX() + chart.getRotationAngle(), pOut);

            high.setDrawPosition(pOut.x, pOut.y);

            // draw the lines
            drawLimitLines(c, pOut.x, pOut.y, set);

            // Only the circle is skipped for a NaN position; drawLimitLines above has already run
            // for it.
            if (set.isDrawHighlightCircles() && !Float.isNaN(pOut.x) && !Float.isNaN(pOut.y)) {

                int strokeColor = set.getHighlightColor();

                // 1122867 marks "no color set"
                if (strokeColor == 1122867) {
                    strokeColor = set.getColor(0);
                }

                // A highlight alpha below 255 replaces the stroke color's alpha through
                // ColorUtils.setAlphaComponent; for example, alpha 128 gives a half-transparent
                // outline.
                if (set.getHighlightAlpha() < 255) {
                    strokeColor = ColorUtils.setAlphaComponent(strokeColor, set.getHighlightAlpha());
                }

                drawHighlightCircle(c,
                        pOut,
                        set.getHighlightInnerRadius(),
                        set.getHighlightOuterRadius(),
                        set.getHighlightFillColor(),
                        strokeColor,
                        set.getHighlightStrokeWidth());
            }
        }

        PooledPointF2.recycle(center);
        PooledPointF2.recycle(pOut);
    }

    /**
     * Draws the highlight circle of the given position.
     *
     * @param c
     * @param position
     * @param innerRadius
     * @param outerRadius
     * @param fillColor
     * @param strokeColor
     * @param strokeWidth
     */
    public void drawHighlightCircle(Canvas c,
                                    PooledPointF2 position,
                                    float innerRadius,
                                    float outerRadius,
                                    int fillColor,
                                    int strokeColor,
                                    float strokeWidth) {
        // save and restore bracket all drawing here, so the canvas state is returned as it was
        // found.
        c.save();

        // Both radii and, later, the stroke width pass through ChartUtils.convertDpToPixel before
        // use.
        outerRadius = ChartUtils.convertDpToPixel(outerRadius);
        innerRadius = ChartUtils.convertDpToPixel(innerRadius);

        // The same sentinel is checked here for the fill and below for the stroke, so either part
        // can be turned off on its own.
        if (fillColor != 1122867) {
            Path p = circlePath;
            p.reset();
            p.addCircle(position.x, position.y, outerRadius, Path.Direction.CW);
            // Adding the inner circle counter-clockwise against the clockwise outer one leaves a
            // hole under the default winding fill, so the fill becomes a ring. An inner radius of
            // 0 gives a full disc.
            if (innerRadius > 0.f) {
                p.addCircle(position.x, position.y, innerRadius, Path.Direction.CCW);
            }
            circlePaint.setColor(fillColor);
            circlePaint.setStyle(Paint.Style.FILL);
            c.drawPath(p, circlePaint);
        }

        // The outline is drawn only around the outer radius.
        if (strokeColor != 1122867) {
            circlePaint.setColor(strokeColor);
            circlePaint.setStyle(Paint.Style.STROKE);
            circlePaint.setStrokeWidth(ChartUtils.convertDpToPixel(strokeWidth));
            c.drawCircle(position.x, position.y, outerRadius, circlePaint);
        }

        c.restore();
    }
}
