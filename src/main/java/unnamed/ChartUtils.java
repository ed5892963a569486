package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import java.text.DecimalFormat;

/**
 * Helpers the charts share: dp to pixel conversion, text measuring, positions on a circle and
 * fling velocities.
 */
public final class ChartUtils {

    /**
     * One Rect shared by every caller. calcTextHeight locks it so two threads do not overwrite
     * each other's bounds.
     */
    public static final Rect textBounds = new Rect();

    /** Formats values with one decimal digit and grouped thousands, e.g. 1234.56 gives 1,234.6. */
    public static final ValueFormatter defaultValueFormatter = new ValueFormatter() {
        // DecimalFormat is not synchronized, so use this from one thread at a time. The separators
        // follow the default locale, and 1,234.6 is the English form.
        final DecimalFormat format = new DecimalFormat("#,##0.0");

        @Override
        public String formatValue(float value) {
            return format.format(value);
        }
    };

    public static float convertDpToPixel(float dp) {
        // Uses the system display density, not a view's. At density 2, 8 dp gives 16 px.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int calcTextWidth(Paint paint, String text) {
        // The width is truncated toward zero, so 10.7 px gives 10.
        return (int) paint.measureText(text);
    }

    public static int calcTextHeight(Paint paint, String text) {
        synchronized (textBounds) {
            paint.getTextBounds(text, 0, text.length(), textBounds);
            // This is the height of the glyphs actually drawn, so it differs by text: "ace"
            // measures lower than "Ag".
            return textBounds.height();
        }
    }

    public static PooledPointF calcTextSize(Paint paint, String text) {
        return PooledPointF.obtain(calcTextWidth(paint, text), calcTextHeight(paint, text));
    }

    /** Height of one line of text, from ascent to descent. */
    public static float getLineHeight(Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // The ascent is negative. With ascent -28 and descent 7, the height is 35.
        return metrics.descent - metrics.ascent;
    }

    /** Room a line needs beyond its height: above the ascent and below the descent. */
    public static float getLineSpacing(Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // top is at or above the ascent and bottom at or below the descent, so both terms are zero
        // or more.
        return (metrics.ascent - metrics.top) + (metrics.bottom - metrics.descent);
    }

    public static ValueFormatter getDefaultValueFormatter() {
        return defaultValueFormatter;
    }

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    @SuppressWarnings("deprecation")
    public static int getMinimumFlingVelocity() {
        // The static forms give the platform defaults, not scaled for the screen density.
        return ViewConfiguration.getMinimumFlingVelocity();
    }

    @SuppressWarnings("deprecation")
    public static int getMaximumFlingVelocity() {
        return ViewConfiguration.getMaximumFlingVelocity();
    }

    public static void postInvalidateOnAnimation(View view) {
        view.postInvalidateOnAnimation();
    }

    /**
     * When a pointer goes up and another pointer still down moves the opposite way, the tracked
     * velocity no longer describes one gesture, so the tracker is cleared.
     */
    public static void cleanUpPointerUpVelocity(MotionEvent event, VelocityTracker tracker) {
        // Velocities are in pixels per second (units of 1000 ms), capped at the maximum fling
        // velocity.
        tracker.computeCurrentVelocity(1000, getMaximumFlingVelocity());
        int upIndex = event.getActionIndex();
        float upX = tracker.getXVelocity(event.getPointerId(upIndex));
        float upY = tracker.getYVelocity(event.getPointerId(upIndex));
        for (int i = 0; i < event.getPointerCount(); i++) {
            int id = event.getPointerId(i);
            // A negative dot product means the two pointers move more than 90 degrees apart.
            if (i != upIndex && upX * tracker.getXVelocity(id) + upY * tracker.getYVelocity(id) < 0) {
                tracker.clear();
                return;
            }
        }
    }

    /** Point at distance dist from center, at angle degrees clockwise from the right. */
    public static void getPosition(PooledPointF2 center, float dist, float angle, PooledPointF2 out) {
        // Screen y grows downward, so the angle turns clockwise. Center 0,0, dist 10 and angle 90
        // give 0,10.
        out.x = (float) (center.x + dist * Math.cos(Math.toRadians(angle)));
        out.y = (float) (center.y + dist * Math.sin(Math.toRadians(angle)));
    }

    /** Draws the icon centred on x, y. */
    public static void drawIcon(Canvas canvas, Drawable icon, int x, int y, int width, int height) {
        Rect bounds = icon.copyBounds();
        // The halves use integer division, so an odd size puts the extra pixel right and below. x
        // 50 and width 11 give 45 to 56.
        icon.setBounds(x - width / 2, y - height / 2, x - width / 2 + width, y - height / 2 + height);
        icon.draw(canvas);
        // The old bounds come back, so a drawable used elsewhere keeps its own.
        icon.setBounds(bounds);
    }
}
