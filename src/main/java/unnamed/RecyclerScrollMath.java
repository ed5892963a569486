/*
 * Estimates for RecyclerView scrollbars, computed from the start and end child views. Every method
 * returns 0 when there are no children, no items, or a null end child. With smooth scrollbars off,
 * the results are item counts. With smooth scrollbars on, they are pixel values built from the
 * children's decorated edges and the average row size.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecyclerScrollMath {
    public static int computeScrollOffset(RecyclerView.State state, LayoutOrientationHelper orientation, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (((layoutManager.getChildCount() == 0) || (state.getItemCount() == 0)) || ((startChild == null) || (endChild == null))) {
            return 0;
        }

        if (!smoothScrollbarEnabled) {
            // Counts the items from the start child to the end child, inclusive. For example,
            // positions 3 and 7 give 5.
            return Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1;
        }

        final int laidOutArea = orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild);

        // Takes the pixel span of the visible children, capped at the total space. For example, a
        // start edge of -20 and an end edge of 1100 give 1120, which is capped to a total space of
        // 1000.
        return Math.min(orientation.getTotalSpace(), laidOutArea);
    }
    public static int computeScrollRange(RecyclerView.State state, LayoutOrientationHelper orientation, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled, boolean reverseLayout) {
        if (((layoutManager.getChildCount() == 0) || (state.getItemCount() == 0)) || ((startChild == null) || (endChild == null))) {
            return 0;
        }

        final int minPosition = Math.min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
        final int maxPosition = Math.max(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
        // Counts the items ahead of the visible block in layout order. In a reverse layout with 50
        // items and a max position of 40, that is 50 - 40 - 1 = 9. Otherwise it is the min
        // position.
        final int itemsBefore = reverseLayout ? Math.max(0, state.getItemCount() - maxPosition - 1) : Math.max(0, minPosition);

        if (!smoothScrollbarEnabled) {
            return itemsBefore;
        }

        final int laidOutArea = Math.abs(orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild));
        final int itemRange = Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1;
        // The float division keeps fractional row sizes. For example, 650 px over 6 rows gives
        // about 108.3.
        final float avgSizePerRow = (float) laidOutArea / itemRange;

        // Rows ahead of the block times the average row size, plus how far the start child sits
        // before the padded start. For example, 10 rows at 100 px with the start child at -30 and
        // 0 padding gives 1000 + 30 = 1030.
        return Math.round(itemsBefore * avgSizePerRow + (orientation.getStartAfterPadding() - orientation.getDecoratedStart(startChild)));
    }
    public static int computeScrollExtent(RecyclerView.State state, LayoutOrientationHelper orientation, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (((layoutManager.getChildCount() == 0) || (state.getItemCount() == 0)) || ((startChild == null) || (endChild == null))) {
            return 0;
        }

        if (!smoothScrollbarEnabled) {
            // In non-smooth mode the result is simply the full item count.
            return state.getItemCount();
        }

        final int extend = orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild);
        final int itemRange = Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1;

        // The average row size times the total item count estimates the full content length. For
        // example, 600 px over 6 rows with 50 items gives 5000. The int cast truncates any
        // fraction.
        return (int) (((float) extend / itemRange) * state.getItemCount());
    }
}
