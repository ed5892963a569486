/*
 * Converts between chart values and screen pixels through three matrices applied in order:
 * dataMatrix maps the value range onto the content size, the view port's touch matrix follows,
 * then offsetMatrix moves everything into place past the content offsets. valuesToPixels and the
 * rect methods apply them forward, and pixelsToValues inverts each one and applies them in
 * reverse. prepareMatrixValue and prepareOffsetMatrix must run first, since both matrices start as
 * identity. The methods share pointBuffer and invertMatrix between calls.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

public class MatrixTransformer {
    public Matrix dataMatrix = new Matrix();
    public Matrix offsetMatrix = new Matrix();
    public float[] pointX = new float[1];
    public float[] pointY = new float[1];
    public float[] scaleX = new float[1];
    public float[] scaleY = new float[1];
    public Matrix invertMatrix = new Matrix();
    public float[] pointBuffer = new float[2];
    public Matrix valueMatrix = new Matrix();
    public Matrix combinedMatrix = new Matrix();
    public ViewPortHandler chart;

    public MatrixTransformer(ViewPortHandler viewPortHandler) {
        this.chart = viewPortHandler;
    }

    /**
     * Non-inverted: a point goes to (x + left, height - bottom + y), so the negated data y grows
     * upward from the bottom offset. Inverted: (x + left, top - y), which turns data y into a
     * downward distance from the top offset.
     */
    public void prepareOffsetMatrix(boolean inverted) {
        this.offsetMatrix.reset();
        if(!inverted) {
            this.offsetMatrix.postTranslate(this.chart.offsetLeft(), this.chart.getChartHeight() - this.chart.offsetBottom());
        } else {
            this.offsetMatrix.setTranslate(this.chart.offsetLeft(), -this.chart.offsetTop());
            this.offsetMatrix.postScale(1.0F, -1.0F);
        }

    }

    public PointD getPixelForValues(float x, float y) {
        this.pointBuffer[0] = x;
        this.pointBuffer[1] = y;
        this.valuesToPixels(this.pointBuffer);
        // Returns a new PointD; pointBuffer is left holding the pixel values.
        return PointD.of((double)this.pointBuffer[0], (double)this.pointBuffer[1]);
    }

    public PointD getValueByPixel(float x, float y) {
        PointD result = PointD.of(0.0D, 0.0D);
        this.pixelToValue(x, y, result);
        return result;
    }

    /**
     * Writes into the caller's PointD instead of allocating a new one.
     */
    public void pixelToValue(float x, float y, PointD out) {
        this.pointBuffer[0] = x;
        this.pointBuffer[1] = y;
        this.pixelsToValues(this.pointBuffer);
        out.x = (double)this.pointBuffer[0];
        out.y = (double)this.pointBuffer[1];
    }

    /**
     * Only top and bottom are scaled before mapping; e.g. factor 0.5 turns a bar spanning values 0
     * to 40 into 0 to 20.
     */
    public void rectValueToPixelY(RectF rect, float factor) {
        rect.top *= factor;
        rect.bottom *= factor;
        this.dataMatrix.mapRect(rect);
        this.chart.getMatrixTouch().mapRect(rect);
        this.offsetMatrix.mapRect(rect);
    }

    /**
     * Inverse order: offset first, then touch, then data, undoing valuesToPixels step by step.
     */
    public void pixelsToValues(float[] points) {
        Matrix inverse = this.invertMatrix;
        inverse.reset();
        this.offsetMatrix.invert(inverse);
        inverse.mapPoints(points);
        this.chart.getMatrixTouch().invert(inverse);
        inverse.mapPoints(points);
        this.dataMatrix.invert(inverse);
        inverse.mapPoints(points);
    }

    /**
     * Only left and right are scaled, mirroring rectValueToPixelY.
     */
    public void rectValueToPixelX(RectF rect, float factor) {
        rect.left *= factor;
        rect.right *= factor;
        this.dataMatrix.mapRect(rect);
        this.chart.getMatrixTouch().mapRect(rect);
        this.offsetMatrix.mapRect(rect);
    }

    public void valuesToPixels(float[] points) {
        this.dataMatrix.mapPoints(points);
        this.chart.getMatrixTouch().mapPoints(points);
        this.offsetMatrix.mapPoints(points);
    }

    public void prepareRectPixels(RectF rect){
        this.dataMatrix.mapRect(rect);
        this.chart.getMatrixTouch().mapRect(rect);
        this.offsetMatrix.mapRect(rect);
    }

    /**
     * Parameters come in the order minX, rangeX, rangeY, minY. The scale is content size over
     * range; e.g. width 200 over range 50 gives 4, so x 10 with minX 5 maps to 20. A zero range
     * against a nonzero size gives an infinite scale, which becomes 0. y is scaled by a negative
     * factor so larger values sit higher.
     */
    public void prepareMatrixValue(float minX, float rangeX, float rangeY, float minY){
        float rawScaleX = this.chart.getContentWidth() / rangeX;
        float rawScaleY = this.chart.getContentHeight() / rangeY;
        float scaleX = !Float.isInfinite(rawScaleX)?rawScaleX:0.0F;
        float scaleY = !Float.isInfinite(rawScaleY)?rawScaleY:0.0F;
        this.dataMatrix.reset();
        this.dataMatrix.postTranslate(-minX, -minY);
        this.dataMatrix.postScale(scaleX, -scaleY);
    }
}
