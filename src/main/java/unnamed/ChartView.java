package unnamed;

import android.content.Context;
import android.graphics.Matrix;

/**
 * Chart with x and y axes that can be dragged and zoomed by touch.
 */
public abstract class ChartView<T extends ChartDataBase<? extends ChartDataSet<? extends ChartEntry2>>> extends ChartBase<T> {

    public boolean dragXEnabled = true;
    public boolean dragYEnabled = true;
    public boolean scaleXEnabled = true;
    public boolean scaleYEnabled = true;
    public boolean pinchZoomEnabled = false;
    public boolean doubleTapToZoomEnabled = true;
    public boolean highlightPerDragEnabled = true;

    public ChartView(Context context) {
        super(context);
    }

    /** Works out the room the axes and legend take around the content. */
    public abstract void calculateOffsets();

    /** True when the axis on the given side runs the other way. */
    public abstract boolean isInverted(AxisDependency.Side axis);

    public boolean isAnyAxisInverted() {
        return isInverted(AxisDependency.Side.LEFT) || isInverted(AxisDependency.Side.RIGHT);
    }

    public boolean isDragEnabled() {
        return dragXEnabled || dragYEnabled;
    }

    public boolean isDragXEnabled() {
        return dragXEnabled;
    }

    public boolean isDragYEnabled() {
        return dragYEnabled;
    }

    public boolean isScaleXEnabled() {
        return scaleXEnabled;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    public boolean isPinchZoomEnabled() {
        return pinchZoomEnabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return doubleTapToZoomEnabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return highlightPerDragEnabled;
    }

    public boolean isFullyZoomedOut() {
        return viewPortHandler.isFullyZoomedOut();
    }

    public boolean hasNoDragOffset() {
        return viewPortHandler.hasNoDragOffset();
    }

    /** The data set of the value under the touch point, or null. */
    public ChartDataSet2 getDataSetByTouchPoint(float x, float y) {
        Highlight h = getHighlightByTouchPoint(x, y);
        // A non-null highlight means data was non-null, so data is not checked again.
        return h == null ? null : data.getDataSetByIndex(h.getDataSetIndex());
    }

    /** Zooms by scaleX and scaleY around the point x, y of the content (y counted upwards). */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        // Works on a copy. The handler's matrix changes only through refresh.
        Matrix matrix = new Matrix(viewPortHandler.getMatrixTouch());
        // y is negated because the matrix's y grows downward.
        matrix.postScale(scaleX, scaleY, x, -y);
        viewPortHandler.refresh(matrix, this, false);
        // Offsets are worked out again for the new matrix. postInvalidate works from any thread.
        calculateOffsets();
        postInvalidate();
    }
}
