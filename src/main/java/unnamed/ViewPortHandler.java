/*
 * Holds the chart's size and content rectangle, and owns the touch matrix that zoom and pan
 * gestures produce. A caller passes a proposed matrix to refresh, which copies it in and clamps
 * its X and Y scale to the limits. It then writes the clamped matrix back into the caller's matrix
 * and can invalidate the chart view. The cached scaleX and scaleY then drive the canZoom and
 * isFullyZoomedOut queries. setChartDimens makes the content fill the chart, so the offset getters
 * return zero after it.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

/**
 * Size of a chart, the content area inside it, and the touch matrix (zoom and pan) with its scale
 * limits.
 */
public class ViewPortHandler {

    public final Matrix matrixTouch = new Matrix();
    public final RectF contentRect = new RectF();
    public float chartWidth = 0f;
    public float chartHeight = 0f;

    public float scaleX = 1f;
    public float scaleY = 1f;
    public float minScaleX = 1f;
    public float maxScaleX = Float.MAX_VALUE;
    public float minScaleY = 1f;
    public float maxScaleY = Float.MAX_VALUE;
    /** Extra room the content may be dragged beyond its edges, in pixels. */
    public float transOffsetX = 0f;
    public float transOffsetY = 0f;
    /**
     * Reused by every refresh call to read and write the matrix's nine entries, indexed by the
     * Matrix.MSCALE_X and MSCALE_Y constants.
     */
    public final float[] matrixValues = new float[9];

    /** The content area fills the whole chart. */
    public void setChartDimens(float width, float height) {
        chartWidth = width;
        chartHeight = height;
        contentRect.set(0f, 0f, width, height);
    }

    /**
     * Takes newMatrix as the touch matrix, with its scale kept within the limits, and redraws the
     * chart if asked to.
     */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        matrixTouch.set(newMatrix);
        matrixTouch.getValues(matrixValues);
        // Clamps the scale to the min and max limits: with limits 1 and 4, a pinch proposing 0.5
        // gives 1 and one proposing 6 gives 4.
        scaleX = Math.min(Math.max(minScaleX, matrixValues[Matrix.MSCALE_X]), maxScaleX);
        scaleY = Math.min(Math.max(minScaleY, matrixValues[Matrix.MSCALE_Y]), maxScaleY);
        matrixValues[Matrix.MSCALE_X] = scaleX;
        matrixValues[Matrix.MSCALE_Y] = scaleY;
        matrixTouch.setValues(matrixValues);
        // The clamped matrix is copied back, so the caller's matrix does not keep a scale outside
        // the limits after this call.
        newMatrix.set(matrixTouch);
        if (invalidate) {
            chart.invalidate();
        }
        return matrixTouch;
    }

    public Matrix getMatrixTouch() {
        return matrixTouch;
    }

    public RectF getContentRect() {
        return contentRect;
    }

    public float getChartWidth() {
        return chartWidth;
    }

    public float getChartHeight() {
        return chartHeight;
    }

    public float getContentWidth() {
        return contentRect.width();
    }

    public float getContentHeight() {
        return contentRect.height();
    }

    public float offsetLeft() {
        return contentRect.left;
    }

    public float offsetTop() {
        return contentRect.top;
    }

    public float offsetBottom() {
        // Distance from the content's bottom edge to the chart's bottom; it is 0 after
        // setChartDimens, because the content then fills the chart.
        return chartHeight - contentRect.bottom;
    }

    public float getContentLeft() {
        return contentRect.left;
    }

    public float getContentTop() {
        return contentRect.top;
    }

    public float getContentRight() {
        return contentRect.right;
    }

    public float getContentBottom() {
        return contentRect.bottom;
    }

    public float contentLeft() {
        return contentRect.left;
    }

    public float contentTop() {
        return contentRect.top;
    }

    public float contentRight() {
        return contentRect.right;
    }

    public float contentBottom() {
        return contentRect.bottom;
    }

    public boolean canZoomOutMoreX() {
        return scaleX > minScaleX;
    }

    public boolean canZoomInMoreX() {
        return scaleX < maxScaleX;
    }

    public boolean canZoomOutMoreY() {
        return scaleY > minScaleY;
    }

    public boolean canZoomInMoreY() {
        return scaleY < maxScaleY;
    }

    public boolean isFullyZoomedOut() {
        // True only when both axes are at or below their minimum scale; zooming in on either axis
        // makes it false.
        return scaleX <= minScaleX && scaleY <= minScaleY;
    }

    public boolean hasNoDragOffset() {
        // True when neither axis has a positive drag allowance, so the content cannot be pulled
        // past its edges.
        return transOffsetX <= 0f && transOffsetY <= 0f;
    }
}
