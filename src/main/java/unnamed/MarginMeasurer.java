/*
 * Horizontal LayoutOrientationHelper for a RecyclerView.LayoutManager. The margin-aware
 * measurements add the child's LayoutParams margins to its decorated bounds. getDecoratedStart and
 * getDecoratedEnd use the transformed bounding box, which is written into the shared tmpRect on
 * every call. Padding, width and measure mode all come from the layoutManager's horizontal values.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
* Horizontal layout helper that measures child views including their margins.
*/
public final class MarginMeasurer extends LayoutOrientationHelper
{
    /**
     * This helper's own methods read only layoutManager and tmpRect.
     */
    public MarginMeasurer(RecyclerView.LayoutManager layoutManager)
    { super(layoutManager); }

    @Override
    public int getDecoratedMeasurementEnd(View child)
    {
        // Assumes RecyclerView.LayoutParams; any other params type throws ClassCastException.
        RecyclerView.LayoutParams params = ((RecyclerView.LayoutParams)child.getLayoutParams());
        // Example: a decorated right edge of 200 with rightMargin 8 gives 208.
        return layoutManager.getDecoratedRight(child) + params.rightMargin;
    }

    @Override
    public int getTotalHorizontalMeasurement(View child)
    {
        RecyclerView.LayoutParams params = ((RecyclerView.LayoutParams)child.getLayoutParams());
        // Example: a decorated width of 100 with margins 4 and 6 gives 110.
        return layoutManager.getDecoratedMeasuredWidth(child) + params.leftMargin + params.rightMargin;
    }

    @Override
    public int getTotalVerticalMeasurement(View child)
    {
        RecyclerView.LayoutParams params = ((RecyclerView.LayoutParams)child.getLayoutParams());
        return layoutManager.getDecoratedMeasuredHeight(child) + params.topMargin + params.bottomMargin;
    }

    @Override
    public int getDecoratedStartWithMargin(View child)
    {
        RecyclerView.LayoutParams params = ((RecyclerView.LayoutParams)child.getLayoutParams());
        // Example: a decorated left edge of 50 with leftMargin 4 gives 46.
        return layoutManager.getDecoratedLeft(child) - params.leftMargin;
    }

    @Override
    public int getDecoratedEnd(View child)
    { layoutManager.getTransformedBoundingBox(child, true, tmpRect); return tmpRect.right; }

    @Override
    public int getDecoratedStart(View child)
    { layoutManager.getTransformedBoundingBox(child, true, tmpRect); return tmpRect.left; }

    /**
     * Example: width 1080 with paddingRight 16 gives 1064.
     */
    @Override
    public int getEndAfterPadding()
    { return layoutManager.getWidth() - layoutManager.getPaddingRight(); }

    @Override
    public int getStartAfterPadding()
    { return layoutManager.getPaddingLeft(); }

    @Override
    public int getStartPadding()
    { return layoutManager.getPaddingLeft(); }

    @Override
    public int getEnd()
    { return layoutManager.getWidth(); }

    @Override
    public int getEndPadding()
    { return layoutManager.getPaddingRight(); }

    @Override
    public int getMode() { return layoutManager.getWidthMode(); }

    /**
     * Example: width 1080 with 16 px of padding on each side gives 1048.
     */
    @Override
    public int getTotalSpace() { return layoutManager.getWidth() - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight(); }

    /**
     * A positive offset moves every child to the right by that many pixels.
     */
    @Override
    public void setLayoutOffset(int offset) { layoutManager.offsetChildrenHorizontal(offset); }
}
