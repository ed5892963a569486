/*
 * Reports where each child and the parent's content area start and end as x coordinates from the
 * layout manager. Child edges include item decorations and margins, and parent edges exclude
 * padding.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Supplies horizontal child and parent edges to ChildViewFinder, measured on the layout manager's
 * left-to-right axis.
 */
public class ChildBoundsHelper implements ChildViewFinder.ChildViewAccessor {

    public final RecyclerView.LayoutManager layoutManager;

    public ChildBoundsHelper(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public int getChildStart(View view) {
        RecyclerView.LayoutParams layoutParams =
                (RecyclerView.LayoutParams) view.getLayoutParams();
        // Subtracting the margin includes it in the child's extent, so a decorated left of 40 with
        // leftMargin 8 gives 32.
        return layoutManager.getDecoratedLeft(view) - layoutParams.leftMargin;
    }

    @Override
    public int getParentStart() {
        return layoutManager.getPaddingLeft();
    }

    @Override
    public int getChildEnd(View view) {
        RecyclerView.LayoutParams layoutParams =
                (RecyclerView.LayoutParams) view.getLayoutParams();
        return layoutManager.getDecoratedRight(view) + layoutParams.rightMargin;
    }

    @Override
    public int getParentEnd() {
        // The last usable x is inside the right padding, so width 1080 with paddingRight 16 gives
        // 1064.
        return layoutManager.getWidth() - layoutManager.getPaddingRight();
    }

    @Override
    public View getChildAt(int index) {
        return layoutManager.getChildAt(index);
    }
}
