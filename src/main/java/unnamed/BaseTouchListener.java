package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of a chart: it feeds a gesture detector, remembers the last gesture and the last
 * highlighted value, and tells the chart's gesture listener when a gesture starts and ends.
 */
public abstract class BaseTouchListener<T extends ChartBase<?>> extends GestureDetector.SimpleOnGestureListener
        implements View.OnTouchListener {

    public enum Gesture {
        NONE, DRAG, X_ZOOM, Y_ZOOM, PINCH_ZOOM, ROTATE, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
    }

    public T chart;
    public GestureDetector gestureDetector;
    public Gesture lastGesture = Gesture.NONE;
    /** touch mode of the gesture in progress, 0 when none */
    public int touchMode = 0;
    public Highlight lastHighlighted;

    public BaseTouchListener(T chart) {
        this.chart = chart;
        // The detector reports to this object, so subclasses receive gestures by overriding the
        // SimpleOnGestureListener callbacks.
        this.gestureDetector = new GestureDetector(chart.getContext(), this);
    }

    public void startAction(MotionEvent event) {
        GestureCallback l = chart.getOnChartGestureListener();
        if (l != null) {
            // The listener gets lastGesture as it stands at this call.
            l.onTouchTargeted(event, lastGesture);
        }
    }

    public void endAction(MotionEvent event) {
        GestureCallback l = chart.getOnChartGestureListener();
        if (l != null) {
            l.onTouchUpTargeted(event, lastGesture);
        }
    }

    /** Highlights h, or clears the highlight when h is null or the value already highlighted. */
    public void performHighlight(Highlight h, MotionEvent e) {
        // A second tap on the value already highlighted turns the highlight off.
        if (h == null || h.equalTo(lastHighlighted)) {
            chart.highlightValue(null, true);
            lastHighlighted = null;
        } else {
            chart.highlightValue(h, true);
            lastHighlighted = h;
        }
    }

    /**
     * Arguments go x pair then y pair, not point by point: distance(3, 0, 4, 0) is 5.
     */
    public static float distance(float eventX, float startX, float eventY, float startY) {
        return (float) Math.hypot(eventX - startX, eventY - startY);
    }
}
