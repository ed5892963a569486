package unnamed;

import android.view.View;

/**
 * Sets a view's four edges directly, as a layout pass would, without requesting a layout.
 */
public class ViewBoundsHelper {
    /**
     * Edges are positions within the parent. Measure and layout are skipped, so a later layout
     * pass may replace them.
     */
    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }
}
