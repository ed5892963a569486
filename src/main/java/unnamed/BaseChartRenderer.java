/*
 * Base for renderers that draw a chart's data. It holds the animation state and three paints that
 * subclasses draw with. The constructor prepares the paints. Subclasses implement initBuffers and
 * the draw steps, and use shouldDrawValues, applyValueTextStyle and shouldHighlight to decide, per
 * data set and per entry, what is drawn.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Draws the data of a chart: its data sets, values, extras and highlights, following the
 * animation phases.
 */
public abstract class BaseChartRenderer extends Renderer {

    /**
     * shouldHighlight reads its x phase.
     */
    public ChartAnimationState animator;
    /** paint for the data sets */
    public Paint renderPaint;
    /** paint for the highlight lines */
    public Paint highlightPaint;
    /** paint for the value texts */
    public Paint valuePaint;

    public BaseChartRenderer(ChartAnimationState animator, ViewPortHandler viewPortHandler) {
        super(viewPortHandler);
        this.animator = animator;

        renderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        renderPaint.setStyle(Paint.Style.FILL);

        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setStyle(Paint.Style.STROKE);

        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setColor(Color.DKGRAY);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        // The default value text is 9dp converted to pixels; applyValueTextStyle replaces the size
        // and typeface with the ones of the data set.
        valuePaint.setTextSize(ChartUtils.convertDpToPixel(9f));
    }

    public abstract void initBuffers();

    public abstract void drawData(Canvas c);

    public abstract void drawValues(Canvas c);

    public abstract void drawExtras(Canvas c);

    public abstract void drawHighlighted(Canvas c, Highlight[] indices);

    /** Values of a visible set are drawn when it shows its values or its icons. */
    public boolean shouldDrawValues(ChartDataSet2 set) {
        return set.isVisible() && (set.isDrawValues() || set.isDrawIconsEnabled());
    }

    public void applyValueTextStyle(ChartDataSet2 set) {
        valuePaint.setTypeface(set.getTypeface());
        valuePaint.setTextSize(set.getValueTextSize());
    }

    /** An entry is highlighted only once the x animation has reached it. */
    public boolean shouldHighlight(ChartEntry2 e, ChartDataSet2 set) {
        // With 20 entries and an x phase of 0.5 the bound is 10, so only indices 0 to 9 can be
        // highlighted; at phase 1 every entry can.
        return e != null && set.indexOf(e) < set.getEntryCount() * animator.getPhaseX();
    }
}
