/*
 * Drag-helper callback that lets a SwipeDismissLayout's sheet move only vertically, clamped so it
 * cannot pass its resting position, and on release either settles it back or sends it to the
 * dismissed top. A dragDirection of 1 means moving toward larger top values dismisses; any other
 * value handles the mirrored upward case. lastTop, recorded during each vertical clamp, is what
 * the release decision compares against the dismiss threshold. The layout's dismissing flag makes
 * onDismiss fire at most once per dismissal, while onDragged fires on every move past the drag
 * threshold.
 */
package unnamed;

import android.view.View;

public class DragCallback extends DragHelper.Callback {
    /**
     * Raw top proposed by the last drag move, stored before clamping, so a release judges where
     * the finger tried to take the sheet.
     */
    public int lastTop;
    public final SwipeDismissLayout sheet;

    public DragCallback(SwipeDismissLayout layout) {
        this.sheet = layout;
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        // Every child of the layout can be captured for dragging.
        return true;
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        // Returning the fixed x for every proposed left locks out horizontal movement.
        return SwipeDismissLayout.getParams(this.sheet).fixedX;
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        // Starts as the resting top, so the sheet snaps back unless a dismissal is chosen below.
        int top = SwipeDismissLayout.getParams(this.sheet).restingY;
        // After a dismissal has begun, later releases skip the test and settle at the resting top.
        if (!SwipeDismissLayout.isDismissing(this.sheet)) {
            // With direction 1, a lastTop past the threshold or a downward velocity above the
            // dismiss velocity dismisses; e.g. threshold 300 and lastTop 320 dismiss even at zero
            // velocity.
            if (SwipeDismissLayout.getParams(this.sheet).dragDirection == 1) {
                if (this.lastTop > SwipeDismissLayout.Params.getDismissThreshold(SwipeDismissLayout.getParams(this.sheet))
                        || yvel > SwipeDismissLayout.Params.getDismissVelocity(SwipeDismissLayout.getParams(this.sheet))) {
                    top = SwipeDismissLayout.Params.getDismissedTop(SwipeDismissLayout.getParams(this.sheet));
                    // Setting the flag before notifying keeps a repeated release from calling
                    // onDismiss a second time.
                    SwipeDismissLayout.setDismissing(this.sheet, true);
                    if (SwipeDismissLayout.getListener(this.sheet) != null) {
                        SwipeDismissLayout.getListener(this.sheet).onDismiss();
                    }
                }
            } else if (this.lastTop < SwipeDismissLayout.Params.getDismissThreshold(SwipeDismissLayout.getParams(this.sheet))
                    || yvel < SwipeDismissLayout.Params.getDismissVelocity(SwipeDismissLayout.getParams(this.sheet))) {
                // In the mirrored direction, a lastTop above the threshold or a velocity below the
                // dismiss velocity leads here.
                top = SwipeDismissLayout.Params.getDismissedTop(SwipeDismissLayout.getParams(this.sheet));
                SwipeDismissLayout.setDismissing(this.sheet, true);
                if (SwipeDismissLayout.getListener(this.sheet) != null) {
                    SwipeDismissLayout.getListener(this.sheet).onDismiss();
                }
            }
        }
        // A true result from the settle call is followed by an invalidation posted for the next
        // animation frame.
        if (SwipeDismissLayout.getDragHelper(this.sheet).settleCapturedViewAt(SwipeDismissLayout.getParams(this.sheet).fixedX, top)) {
            ViewHelpers.postInvalidateOnAnimation(this.sheet);
        }
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        // Recorded even when the value below is clamped, so onViewReleased sees the unclamped
        // position.
        this.lastTop = top;
        if (SwipeDismissLayout.getParams(this.sheet).dragDirection == 1) {
            // Called on every move beyond the threshold, not once per drag.
            if (top >= SwipeDismissLayout.getParams(this.sheet).dragThresholdY && SwipeDismissLayout.getListener(this.sheet) != null) {
                SwipeDismissLayout.getListener(this.sheet).onDragged();
            }
            // Tops at or beyond restingY in the dismiss direction pass through unchanged; e.g.
            // with restingY 100, top 130 returns 130.
            if (top >= SwipeDismissLayout.getParams(this.sheet).restingY) {
                return top;
            }
        } else {
            if (top <= SwipeDismissLayout.getParams(this.sheet).dragThresholdY && SwipeDismissLayout.getListener(this.sheet) != null) {
                SwipeDismissLayout.getListener(this.sheet).onDragged();
            }
            // Upward case: tops at or above restingY pass through, anything lower is pulled back.
            if (top <= SwipeDismissLayout.getParams(this.sheet).restingY) {
                return top;
            }
        }
        // Positions on the wrong side of rest are clamped to it, e.g. restingY 100 and top 80
        // return 100 in direction 1.
        return SwipeDismissLayout.getParams(this.sheet).restingY;
    }
}
