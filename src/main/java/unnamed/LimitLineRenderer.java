/*
 * Draws lines through a point (x, y) across the chart's content area using the shared highlight
 * paint. The paint takes its colour, width and dash effect from the given style. isDashedEnabled
 * turns on a vertical line at x from content top to bottom, and isDrawCircles turns on a
 * horizontal line at y from content left to right.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;

public abstract class LimitLineRenderer extends BaseChartRenderer {

    /**
     * line object for drawing lines
     */
    public Path linePath = new Path();

    public LimitLineRenderer(ChartAnimationState animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    public void drawLimitLines(Canvas c, float x, float y, LineDataSetStyle renderer) {

        highlightPaint.setColor(renderer.getColor());
        highlightPaint.setStrokeWidth(renderer.getLineWidth());
        // The same dash effect applies to both lines.
        highlightPaint.setPathEffect(renderer.getDashPathEffect());

        // vertical line across the content area
        if (renderer.isDashedEnabled()) {

            // The single path is reset before each line, so the second draw does not repeat the
            // first line.
            linePath.reset();
            linePath.moveTo(x, viewPortHandler.getContentTop());
            linePath.lineTo(x, viewPortHandler.getContentBottom());

            c.drawPath(linePath, highlightPaint);
        }
        // horizontal line across the content area
        if (renderer.isDrawCircles()) {

            linePath.reset();
            linePath.moveTo(viewPortHandler.getContentLeft(), y);
            linePath.lineTo(viewPortHandler.getContentRight(), y);

            c.drawPath(linePath, highlightPaint);
        }

    }
}
