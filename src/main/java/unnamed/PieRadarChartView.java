package unnamed;

import android.content.Context;
import android.graphics.RectF;

/**
 * Round chart (pie or radar) that can be turned by touch. Angles are in degrees, clockwise from
 * the right.
 */
public abstract class PieRadarChartView<T extends ChartData<?>> extends ChartBase<T> {

    /** rotation normalised to 0..360 */
    public float rotationAngle = 270f;
    /** rotation as it was set, not normalised */
    public float rawRotationAngle = 270f;
    public boolean rotationEnabled = true;

    public PieRadarChartView(Context context) {
        super(context);
    }

    /** Index of the entry drawn at the given angle, or -1 when there is none. */
    public abstract int getIndexForAngle(float angle);

    public float getRotationAngle() {
        return rotationAngle;
    }

    public float getRawRotationAngle() {
        return rawRotationAngle;
    }

    public void setRotationAngle(float angle) {
        rawRotationAngle = angle;
        // Double modulo brings negative angles into range: -90 gives 270, 450 gives 90.
        rotationAngle = (angle % 360f + 360f) % 360f;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    /** Centre of the content area; the caller recycles the pooled point. */
    public PooledPointF2 getCenterOffsets() {
        RectF content = viewPortHandler.getContentRect();
        return PooledPointF2.obtain(content.centerX(), content.centerY());
    }

    public float getRadius() {
        RectF content = viewPortHandler.getContentRect();
        // Half the shorter side, so the chart fits the content area: 400 by 300 gives 150.
        return Math.min(content.width(), content.height()) / 2f;
    }

    public float distanceToCenter(float x, float y) {
        PooledPointF2 center = getCenterOffsets();
        float distance = (float) Math.hypot(x - center.x, y - center.y);
        // The centre goes back to the pool before returning, so repeated calls do not drain it.
        PooledPointF2.recycle(center);
        return distance;
    }

    /** Angle of the point x, y seen from the centre, from 0 to 360. */
    public float getAngleForPoint(float x, float y) {
        PooledPointF2 center = getCenterOffsets();
        // atan2 gives -180 to 180; screen y grows downward, so angles run clockwise.
        float angle = (float) Math.toDegrees(Math.atan2(y - center.y, x - center.x));
        PooledPointF2.recycle(center);
        // Negative angles move up a turn: -90 becomes 270.
        return angle < 0f ? angle + 360f : angle;
    }
}
