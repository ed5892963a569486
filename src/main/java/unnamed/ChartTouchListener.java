package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.AnimationUtils;

/**
 * Touch listener that handles drag, fling, zoom and highlight gestures on a chart.
 * Touch modes: 0 none, 1 drag, 2 x-zoom, 3 y-zoom, 4 pinch-zoom, 5 after a pointer went up.
 */
public class ChartTouchListener extends BaseTouchListener<ChartView<? extends ChartDataBase<? extends ChartDataSet<? extends ChartEntry2>>>> {

    // the touch matrix (zoom/translate) of the chart
    public Matrix mMatrix = new Matrix();

    // matrix state saved at the beginning of a gesture
    public Matrix savedMatrix = new Matrix();

    /**
     * point where the current touch started
     */
    public PooledPointF2 touchStart = PooledPointF2.obtain(0.f, 0.f);
    /**
     * midpoint between the two fingers when a pointer went down
     */
    public PooledPointF2 touchMid = PooledPointF2.obtain(0.f, 0.f);

    // used for tracking velocity of dragging
    public VelocityTracker velocityTracker;
    /**
     * the data set closest to the point where the current touch started
     */
    public ChartDataSet2 lastHighlight;
    /**
     * the starting distance between the two fingers on the x-axis
     */
    public float startSpanX = 1.f;
    /**
     * the starting distance between the two fingers on the y-axis
     */
    public float startSpanY = 1.f;
    /**
     * the distance between the two fingers
     */
    public float startDistance = 1.f;
    /**
     * minimum distance a finger has to move before a drag is recognized
     */
    public float dragTriggerDistance;
    /**
     * minimum distance between the two fingers
     */
    public float minPinchDistance;

    /**
     * Time of the previous fling frame, used to turn velocity into distance.
     */
    public long lastFlingTime = 0L;
    public PooledPointF2 flingPosition = PooledPointF2.obtain(0.f, 0.f);
    public PooledPointF2 flingVelocity = PooledPointF2.obtain(0.f, 0.f);


    /**
     * Advances the fling by one frame. It does work only while a velocity is non-zero, and it
     * posts the next frame itself until the velocity decays.
     */
    public void computeScroll() {
        if (
                flingVelocity.x != 0f ||
                flingVelocity.y != 0f
        ) {
            long now = AnimationUtils.currentAnimationTimeMillis();
            // Friction is applied before the distance is taken. With coef 0.9, 1000 px/s and 16
            // ms: 900 * 0.016 = 14.4 px.
            flingVelocity.x *= chart.getDragDecelerationFrictionCoef();
            flingVelocity.y *= chart.getDragDecelerationFrictionCoef();

            // Elapsed time is converted from milliseconds to seconds, because the velocity was
            // computed in px per second (computeCurrentVelocity(1000)).
            final float timeInterval = (float) (now - lastFlingTime) / 1000.0f;

            float distanceX = flingVelocity.x * timeInterval;
            float distanceY = flingVelocity.y * timeInterval;

            flingPosition.x += distanceX;
            flingPosition.y += distanceY;

            MotionEvent ev = MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, flingPosition.x, flingPosition.y, 0);
            // The offset is measured from touchStart, not from the previous frame, because
            // performDrag resets the matrix to savedMatrix on every call.
            performDrag(ev, chart.isDragXEnabled() ? flingPosition.x - touchStart.x : 0f, chart.isDragYEnabled() ? flingPosition.y - touchStart.y : 0f);
            // The synthetic event comes from obtain(), so it must be recycled here.
            ev.recycle();

            chart.getViewPortHandler().refresh(mMatrix, chart, false);
            lastFlingTime = now;

            // Below 0.01 px/s on both axes the fling ends. Offsets are recalculated once and the
            // velocity is zeroed, which stops further frames.
            if (Math.abs(flingVelocity.x) >= 0.01 || Math.abs(flingVelocity.y) >= 0.01) {
                ChartUtils.postInvalidateOnAnimation(chart);
            } else {
                chart.calculateOffsets();
                chart.postInvalidate();
                stopDeceleration();
            }
        }
    }

    public final void performDrag(MotionEvent ev, float distanceX, float distanceY) {
        lastGesture = Gesture.DRAG;

        // Starting from savedMatrix makes the translation absolute to the gesture start. Without
        // it, each move would add to the last one.
        mMatrix.set(savedMatrix);

        GestureCallback l = chart.getOnChartGestureListener();

        // check if axis is inverted
        if (isInverted()) {
            // if there is an inverted horizontalbarchart
            if (chart instanceof HorizontalBarChart) {
                // In a HorizontalBarChart the inverted value axis runs horizontally, so x is
                // flipped instead of y.
                distanceX = -distanceX;
            } else {
                distanceY = -distanceY;
            }
        }
        mMatrix.postTranslate(distanceX, distanceY);

        if (l != null) {
            l.onScroll(ev, distanceX, distanceY);
        }
    }

    /**
     * @return true if the axis belonging to the touched data set is inverted, or,
     * when no data set was touched, if any axis is inverted
     */
    public final boolean isInverted() {
        // When no data set was under the touch start, any inverted axis counts.
        return (lastHighlight == null && chart.isAnyAxisInverted())
                || (lastHighlight != null && chart.isInverted(lastHighlight.getAxisDependency()));
    }

    /**
     * stops the deceleration of the scrolling
     */
    public void stopDeceleration() {
        flingVelocity.x = 0.f;
        flingVelocity.y = 0.f;
    }

    /**
     * Constructor with initialization parameters.
     *
     * @param chart               instance of the chart
     * @param touchMatrix         the touch matrix (handling zoom/translate) of
     *                            the chart
     * @param dragTriggerDistance the minimum distance required inbetween
     *                            touch-down and the first drag event to be
     *                            recognized as a drag (in dp)
     */
    public ChartTouchListener(ChartView<? extends ChartDataBase<? extends ChartDataSet<? extends ChartEntry2>>> chart,
                              Matrix touchMatrix, float dragTriggerDistance) {
        super(chart);

        // Stores the caller's matrix object itself, so every translate and scale here writes into
        // it.
        this.mMatrix = touchMatrix;

        // Both thresholds are held in pixels; minPinchDistance is fixed at 3.5dp.
        this.dragTriggerDistance = ChartUtils.convertDpToPixel(dragTriggerDistance);
        this.minPinchDistance = ChartUtils.convertDpToPixel(3.5f);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The tracker is created lazily per gesture and released on ACTION_UP or ACTION_CANCEL.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);

        if (event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            if (velocityTracker != null) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
        }

        // The gesture detector is fed only while no drag or zoom mode is active, so taps and
        // flings are not reported mid-gesture.
        if (touchMode == 0) {
            gestureDetector.onTouchEvent(event);
        }

        // if dragging and scaling are disabled, there's no use in processing any touch
        if (!chart.isDragEnabled() && !chart.isScaleXEnabled() && !chart.isScaleYEnabled()) {
            // The event is still consumed, so the view keeps receiving the gesture and the
            // detector above still sees taps.
            return true;
        }

        // Handle touch events here...
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                startAction(event);
                stopDeceleration();
                this.saveTouchStart(event);
                break;

            case MotionEvent.ACTION_POINTER_UP:
                ChartUtils.cleanUpPointerUpVelocity(event, velocityTracker);
                // Mode 5 stops the remaining finger from resuming a drag. ACTION_UP still
                // recalculates offsets for it.
                touchMode = 5;
                break;

            case MotionEvent.ACTION_UP: {

                // Units of 1000 give px per second, capped at the maximum fling velocity.
                velocityTracker.computeCurrentVelocity(1000, ChartUtils.getMaximumFlingVelocity());

                int pointerId = event.getPointerId(0);
                float velocityY = velocityTracker.getYVelocity(pointerId);
                float velocityX = velocityTracker.getXVelocity(pointerId);

                if (Math.abs(velocityX) > ChartUtils.getMinimumFlingVelocity()
                        || Math.abs(velocityY) > ChartUtils.getMinimumFlingVelocity()) {
                    // A fling starts only when the finger was dragging and deceleration is
                    // enabled.
                    if (touchMode == 1 && chart.isDragDecelerationEnabled()) {
                        stopDeceleration();
                        this.lastFlingTime = AnimationUtils.currentAnimationTimeMillis();
                        flingPosition.x = event.getX();
                        flingPosition.y = event.getY();
                        flingVelocity.x = velocityX;
                        flingVelocity.y = velocityY;
                        ChartUtils.postInvalidateOnAnimation(chart);
                    }
                }

                // After any zoom mode, offsets are recomputed once on release rather than on every
                // move.
                if (touchMode == 2
                        || touchMode == 3
                        || touchMode == 4
                        || touchMode == 5) {

                    chart.calculateOffsets();
                    chart.postInvalidate();
                }
                touchMode = 0;
                // Re-enables scrolling that was disabled when a drag or zoom began.
                chart.enableScroll();

                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }

                this.endAction(event);
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() >= 2) {

                    chart.disableScroll();

                    // Re-saves the matrix and start point, so the zoom scales relative to the
                    // state at the second finger's press.
                    saveTouchStart(event);

                    // get the distance between the pointers on the x-axis
                    startSpanX = getXSpan(event);

                    // get the distance between the pointers on the y-axis
                    startSpanY = getYSpan(event);

                    // get the total distance between the pointers
                    startDistance = getDistance(event);

                    // Spans of 10 px or less leave the mode unchanged, which keeps the zoom ratio
                    // from dividing by a tiny start distance.
                    if (startDistance > 10f) {

                        if (chart.isPinchZoomEnabled()) {
                            touchMode = 4;
                        } else {

                            // If exactly one axis may scale, that axis is used. Otherwise the
                            // wider span decides: x 200, y 50 gives x-zoom (2).
                            if (chart.isScaleXEnabled() != chart.isScaleYEnabled())
                                touchMode = chart.isScaleXEnabled() ? 2 : 3;
                            else {
                                touchMode = startSpanX > startSpanY ? 2 : 3;
                            }
                        }

                    }

                    // touchMid becomes the pivot for every later zoom step of this gesture.
                    calcMidPoint(touchMid, event);
                }
                break;

            case MotionEvent.ACTION_MOVE:

                if (touchMode == 1) {
                    chart.disableScroll();

                    final float distanceX = chart.isDragXEnabled() ? event.getX() - touchStart.x : 0.0f;
                    final float distanceY = chart.isDragYEnabled() ? event.getY() - touchStart.y : 0.0f;

                    this.performDrag(event, distanceX, distanceY);

                } else if (touchMode == 2 || touchMode == 3 || touchMode == 4) {

                    chart.disableScroll();

                    if (chart.isScaleXEnabled()
                            || chart.isScaleYEnabled()
                    ) this.performPinchZoom(event);

                } else if (touchMode == 0
                        && Math.abs(distance(event.getX(), touchStart.x, event.getY(), touchStart.y)) > dragTriggerDistance
                        && chart.isDragEnabled()) {

                    // Panning starts only when there is something to pan: the chart is zoomed in
                    // or has a drag offset. Otherwise the move may highlight values instead.
                    if (!chart.isFullyZoomedOut() || !chart.hasNoDragOffset()) {

                        final float distanceX = Math.abs(event.getX() - touchStart.x);
                        final float distanceY = Math.abs(event.getY() - touchStart.y);

                        // Check if dragging is in a direction that's allowed
                        if ((chart.isDragXEnabled() || distanceY >= distanceX)
                                && (chart.isDragYEnabled() || distanceY <= distanceX)) {
                            lastGesture = Gesture.DRAG;
                            touchMode = 1;
                        }

                    } else if (chart.isHighlightPerDragEnabled()) {
                        lastGesture = Gesture.DRAG;
                        if (chart.isHighlightPerDragEnabled())
                            highlightTouch(event);
                    }
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                touchMode = 0;
                endAction(event);
                break;
        }

        // perform the transformation, update the matrix and repeat the
        // process
        {
            // Runs after every event, whichever branch was taken, so matrix changes reach the
            // viewport immediately.
            chart.getViewPortHandler().refresh(mMatrix, chart, true);
        }

        return true;
    }

    /**
     * calculates the distance between the two pointers of the given MotionEvent on the x-axis
     */
    public static float getXSpan(MotionEvent e) {
        // Reads pointers 0 and 1 only; the event must have at least two pointers.
        return Math.abs(e.getX(0) - e.getX(1));
    }

    /**
     * calculates the distance between the two pointers of the given MotionEvent on the y-axis
     */
    public static float getYSpan(MotionEvent e) {
        return Math.abs(e.getY(0) - e.getY(1));
    }

    /**
     * calculates the distance between the two pointers of the given MotionEvent
     */
    public static float getDistance(MotionEvent e) {
        return (float) Math.sqrt(
                (e.getX(0) - e.getX(1)) * (e.getX(0) - e.getX(1))
                        + (e.getY(0) - e.getY(1)) * (e.getY(0) - e.getY(1))
        );
    }

    /**
     * calculates the midpoint between the two pointers of the given MotionEvent
     */
    public static void calcMidPoint(PooledPointF2 point, MotionEvent e) {
        float x = e.getX(0) + e.getX(1);
        float y = e.getY(0) + e.getY(1);
        point.x = x / 2f;
        point.y = y / 2f;
    }

    /**
     * Saves the matrix, the touch start point and the data set closest to it.
     *
     * @param event
     */
    public final void saveTouchStart(MotionEvent event) {
        // Baseline that performDrag and performPinchZoom reset to on each move.
        savedMatrix.set(mMatrix);
        touchStart.x = event.getX();
        touchStart.y = event.getY();
        // Stored data set that isInverted consults for the rest of the gesture.
        lastHighlight = chart.getDataSetByTouchPoint(event.getX(), event.getY());
    }

    /**
     * Highlights the value under the touch point if it differs from the last highlighted one.
     *
     * @param event
     */
    public final void highlightTouch(MotionEvent event) {
        Highlight h = chart.getHighlightByTouchPoint(event.getX(), event.getY());

        // Highlights only when the value differs from the last one, so dragging over the same
        // entry fires one callback.
        if (h != null && !h.equalTo(lastHighlighted)) {
            lastHighlighted = h;
            chart.highlightValue(h, true);
        }
    }

    /**
     * Returns a pooled point with the calculated coordinate values of a coordinate point on the chart with the provided x- and y- touch positions (in pixels).
     */
    public PooledPointF2 getValuesByTouchPoint(float x, float y) {

        // Converts to coordinates relative to the content area with y negated. Inverted, offsetTop
        // 20, y 120 gives -100. Otherwise, height 500, offsetBottom 30, y 120 gives -350.
        ViewPortHandler mViewPortHandler = chart.getViewPortHandler();

        float xTouchVal, yTouchVal;

        xTouchVal = x - mViewPortHandler.offsetLeft();

        if (this.isInverted()) {
            yTouchVal = -(y - mViewPortHandler.offsetTop());
        } else {
            yTouchVal = -(chart.getMeasuredHeight() - y - mViewPortHandler.offsetBottom());
        }

        // The point comes from a pool; the caller must recycle it.
        PooledPointF2 result = PooledPointF2.obtain(xTouchVal, yTouchVal);
        return result;
    }

    /**
     * Performs the pinch-zoom gesture.
     *
     * @param event MotionEvent with touch coordinates
     */
    public final void performPinchZoom(MotionEvent event) {
        if (event.getPointerCount() >= 2) {
            GestureCallback l = chart.getOnChartGestureListener();
            float totalDist = getDistance(event);
            // Pinches closer than minPinchDistance are ignored.
            if (totalDist > minPinchDistance) {

                // get the translation
                PooledPointF2 t = getValuesByTouchPoint(touchMid.x, touchMid.y);

                ViewPortHandler h = chart.getViewPortHandler();

                // take actions depending on the activated touch mode
                if (touchMode == 4) {
                    lastGesture = Gesture.PINCH_ZOOM;

                    // The ratio is taken against the gesture start and applied to savedMatrix, not
                    // chained. 150 px over 100 px gives 1.5.
                    float scale = totalDist / startDistance; // total scale

                    boolean isZoomingOut = (scale < 1);

                    boolean canZoomMoreX = isZoomingOut ? h.canZoomOutMoreX() : h.canZoomInMoreX();

                    boolean canZoomMoreY = isZoomingOut ? h.canZoomOutMoreY() : h.canZoomInMoreY();

                    float scaleX = (chart.isScaleXEnabled() ? scale : 1f);
                    float scaleY = (chart.isScaleYEnabled() ? scale : 1f);

                    // The scale is applied if either axis can still zoom in the current direction.
                    if (canZoomMoreY || canZoomMoreX) {

                        mMatrix.set(savedMatrix);
                        mMatrix.postScale(scaleX, scaleY, t.x, t.y);

                        if (l != null)
                            l.onTouchMove(event, scaleX, scaleY);
                    }

                } else if (touchMode == 2 && chart.isScaleXEnabled()) {

                    lastGesture = Gesture.X_ZOOM;

                    float xDist = getXSpan(event);
                    float scaleX = xDist / startSpanX;

                    boolean canZoomMoreX = scaleX < 1 ? h.canZoomOutMoreX() : h.canZoomInMoreX();

                    if (canZoomMoreX) {

                        mMatrix.set(savedMatrix);
                        mMatrix.postScale(scaleX, 1f, t.x, t.y);

                        if (l != null)
                            l.onTouchMove(event, scaleX, 1f);
                    }

                } else if (touchMode == 3 && chart.isScaleYEnabled()) {
                    lastGesture = Gesture.Y_ZOOM;

                    float yDist = getYSpan(event);
                    float scaleY = yDist / startSpanY;

                    boolean canZoomMoreY = scaleY < 1 ? h.canZoomOutMoreY() : h.canZoomInMoreY();

                    if (canZoomMoreY) {

                        mMatrix.set(savedMatrix);
                        mMatrix.postScale(1f, scaleY, t.x, t.y);

                        if (l != null)
                            l.onTouchMove(event, 1f, scaleY);
                    }
                }
                // Returns the pooled translation point taken above.
                PooledPointF2.recycle(t);
            }
        }
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {

        lastGesture = Gesture.DOUBLE_TAP;

        GestureCallback l = chart.getOnChartGestureListener();
        if (l != null) {
            l.onTouchCancel(e);
        }

        if (chart.isDoubleTapToZoomEnabled()) {

            // Double-tap zoom is applied only when the data has at least one entry.
            if (chart.getData().getEntryCount() > 0) {
                PooledPointF2 p = getValuesByTouchPoint(e.getX(), e.getY());

                // zoom in
                float scaleX = chart.isScaleXEnabled() ? 1.4f : 1f;
                // Each enabled axis zooms by 1.4 around the tapped point.
                float scaleY = chart.isScaleYEnabled() ? 1.4f : 1f;

                chart.zoom(
                        scaleX,
                        scaleY,
                        p.x,
                        p.y
                );

                if (chart.isLogEnabled())
                    Log.i("BarlineChartTouch", "Double-Tap, Zooming In, x: " + p.x + ", y: " + p.y);

                PooledPointF2.recycle(p);
            }
        }
        return super.onDoubleTap(e);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {

        lastGesture = Gesture.SINGLE_TAP;

        GestureCallback l = chart.getOnChartGestureListener();
        if (l != null) {
            l.onTouchDown(e);
        }

        // With highlight-per-tap disabled, it returns false without consulting the superclass.
        if (!chart.isHighlightPerTapEnabled()) return false;


        performHighlight(chart.getHighlightByTouchPoint(e.getX(), e.getY()), e);
        return super.onSingleTapUp(e);
    }

    @Override
    public void onLongPress(MotionEvent e) {

        lastGesture = Gesture.LONG_PRESS;

        GestureCallback l = chart.getOnChartGestureListener();
        if (l != null) {
            l.onTouchUp(e);
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

        lastGesture = Gesture.FLING;

        GestureCallback l = chart.getOnChartGestureListener();
        if (l != null) {
            l.onFling(e1, e2, velocityX, velocityY);
        }

        return super.onFling(e1, e2, velocityX, velocityY);
    }
}
