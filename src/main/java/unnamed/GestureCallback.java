/*
 * Callbacks for a touch listener: raw touch phases, move and scroll deltas, flings with their
 * velocities, and touches matched to a BaseTouchListener.Gesture.
 */
package unnamed;

import android.view.MotionEvent;

/**
 * Receives touch gesture callbacks.
 */
public interface GestureCallback
{
    void onTouchDown(MotionEvent event);

    void onTouchUp(MotionEvent event);

    void onTouchCancel(MotionEvent event);

    void onTouchMove(MotionEvent event, float dx, float dy);

    void onScroll(MotionEvent event, float dx, float dy);

    void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

    /**
     * Targeted callbacks carry the gesture that was matched along with the event.
     */
    void onTouchTargeted(MotionEvent event, BaseTouchListener.Gesture gesture);

    void onTouchUpTargeted(MotionEvent event, BaseTouchListener.Gesture gesture);
}
