package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Draws an axis: its labels and limit lines, with the paints for labels, axis line, grid and
 * limit lines.
 */
public abstract class AxisRendererBase extends Renderer {

    public MatrixTransformer transformer;
    /** the axis drawn */
    public BaseEntry lineSettings;
    public Paint labelPaint;
    public Paint axisLinePaint;
    public Paint gridPaint;
    public Paint limitLinePaint;

    public AxisRendererBase(ViewPortHandler viewPortHandler, MatrixTransformer transformer, BaseEntry axis) {
        super(viewPortHandler);
        this.transformer = transformer;
        this.lineSettings = axis;

        // Only the label and limit-line paints are anti-aliased; the axis line and grid are drawn
        // without it.
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        axisLinePaint = new Paint();
        axisLinePaint.setColor(Color.BLACK);
        axisLinePaint.setStyle(Paint.Style.STROKE);

        gridPaint = new Paint();
        gridPaint.setColor(Color.GRAY);
        gridPaint.setStyle(Paint.Style.STROKE);

        limitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        limitLinePaint.setStyle(Paint.Style.STROKE);
    }

    public abstract void drawLabels(Canvas c);

    public abstract void drawLimitLines(Canvas c);

    /**
     * Draws text turned by angleDegrees around x, y. The anchor places the text against that
     * point as a share of its size: (0.5, 0.5) centres it, (0, 0) puts its top left corner there.
     */
    public void drawLabel(Canvas c, String text, float x, float y, PooledPointF2 anchor, float angleDegrees) {
        Paint.Align align = labelPaint.getTextAlign();
        // The anchor arithmetic below assumes left-aligned text. The caller's alignment comes back
        // at the end.
        labelPaint.setTextAlign(Paint.Align.LEFT);
        float width = labelPaint.measureText(text);
        float height = ChartUtils.calcTextHeight(labelPaint, text);
        // Save and restore keep the rotation from turning what is drawn later.
        c.save();
        c.rotate(angleDegrees, x, y);
        // The y here is the text baseline. Take anchor (0.5, 0.5), width 40 and height 10 at (100,
        // 50): the text starts at x 80 with its baseline at y 55.
        c.drawText(text, x - width * anchor.x, y + height * (1f - anchor.y), labelPaint);
        c.restore();
        labelPaint.setTextAlign(align);
    }
}
