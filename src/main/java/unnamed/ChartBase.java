package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

/**
 * Base of the chart views: the data shown, the view port, the animation phases, the highlighted
 * values and the listeners for gestures and selection.
 */
public abstract class ChartBase<T extends ChartData<?>> extends View {

    public T data;
    public ViewPortHandler viewPortHandler = new ViewPortHandler();
    public ChartAnimationState animator = new ChartAnimationState();
    public Highlighter highlighter;
    /** the values highlighted now, or null */
    public Highlight[] highlighted;
    public ChartListener selectionListener;
    public GestureCallback gestureListener;
    public boolean highlightPerTapEnabled = true;
    public boolean dragDecelerationEnabled = true;
    /** Share of the fling velocity kept from one frame to the next, between 0 and 1. */
    public float dragDecelerationFrictionCoef = 0.9f;
    public boolean logEnabled = false;

    public ChartBase(Context context) {
        super(context);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The view port takes the new size before the next draw. Offsets and zoom limits are
        // worked out from it.
        viewPortHandler.setChartDimens(w, h);
    }

    public T getData() {
        return data;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public ChartAnimationState getAnimator() {
        return animator;
    }

    public GestureCallback getOnChartGestureListener() {
        return gestureListener;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTapEnabled;
    }

    public boolean isDragDecelerationEnabled() {
        return dragDecelerationEnabled;
    }

    public float getDragDecelerationFrictionCoef() {
        return dragDecelerationFrictionCoef;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    /** The value under the touch point, or null when there is no data or highlighter. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        return data == null || highlighter == null ? null : highlighter.getHighlightByTouchPoint(x, y);
    }

    /**
     * Highlights the value h stands for (none when h is null or stands for no entry), tells the
     * selection listener if asked to, and redraws.
     */
    public void highlightValue(Highlight h, boolean callListener) {
        // The highlight counts only when it resolves to an entry of the current data.
        ChartEntry2 e = h == null || data == null ? null : data.getEntryForHighlight(h);
        // At most one value is highlighted, and each call replaces the previous one.
        highlighted = e == null ? null : new Highlight[] {h};
        if (callListener && selectionListener != null) {
            if (e == null) {
                // Nothing highlighted tells the listener to reset, including when h was null.
                selectionListener.onReset();
            } else {
                selectionListener.onUpdate(e, h);
            }
        }
        // Redraws even when callListener is false or nothing changed.
        invalidate();
    }

    /** Keeps the parent views from taking over the touch gesture. */
    public void disableScroll() {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    /**
     * Lets the parents intercept touches again. It undoes disableScroll.
     */
    public void enableScroll() {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(false);
        }
    }
}
