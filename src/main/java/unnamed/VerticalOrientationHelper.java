/*
 * Answers the axis-neutral start, end and size queries of LayoutOrientationHelper for the vertical
 * axis of the wrapped RecyclerView.LayoutManager. The margin-aware methods add or subtract the
 * child's RecyclerView.LayoutParams margins from its decorated bounds. getDecoratedStart and
 * getDecoratedEnd instead read the transformed bounding box into the inherited tmpRect, so they
 * follow view transforms and ignore margins. The padding methods give the band between top and
 * bottom padding that children may use.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Vertical layout helper that measures child views including their margins; the counterpart of
 * MarginMeasurer, with top as start and bottom as end.
 */
public final class VerticalOrientationHelper extends LayoutOrientationHelper
{
    public VerticalOrientationHelper(RecyclerView.LayoutManager layoutManager)
    { super(layoutManager); }

    @Override
    public int getDecoratedMeasurementEnd(View child)
    {
        RecyclerView.LayoutParams params = ((RecyclerView.LayoutParams)child.getLayoutParams());
        // The bottom margin is added below the decorated edge: a decorated bottom of 200 with an
        // 8px margin gives 208.
        return layoutManager.getDecoratedBottom(child) + params.bottomMargin;
    }

    @Override
    public int getTotalHorizontalMeasurement(View child)
    {
        RecyclerView.LayoutParams params = ((RecyclerView.LayoutParams)child.getLayoutParams());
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
        // The margin is subtracted, mirroring the end side: a decorated top of 50 with a 6px top
        // margin gives 44.
        return layoutManager.getDecoratedTop(child) - params.topMargin;
    }

    @Override
    public int getDecoratedEnd(View child)
    { layoutManager.getTransformedBoundingBox(child, true, tmpRect); return tmpRect.bottom; }

    @Override
    public int getDecoratedStart(View child)
    { layoutManager.getTransformedBoundingBox(child, true, tmpRect); return tmpRect.top; }

    @Override
    public int getEndAfterPadding()
    { return layoutManager.getHeight() - layoutManager.getPaddingBottom(); }

    @Override
    public int getStartAfterPadding()
    { return layoutManager.getPaddingTop(); }

    @Override
    public int getStartPadding()
    { return layoutManager.getPaddingTop(); }

    @Override
    public int getEnd()
    { return layoutManager.getHeight(); }

    @Override
    public int getEndPadding()
    { return layoutManager.getPaddingBottom(); }

    @Override
    public int getMode() { return layoutManager.getHeightMode(); }

    /**
     * Height minus both paddings: a 1000px list with 20 top and 30 bottom padding leaves 950, the
     * same as getEndAfterPadding minus getStartAfterPadding.
     */
    @Override
    public int getTotalSpace() { return layoutManager.getHeight() - layoutManager.getPaddingTop() - layoutManager.getPaddingBottom(); }

    /**
     * Moves every child by offset pixels along the vertical axis; a positive offset moves them
     * down.
     */
    @Override
    public void setLayoutOffset(int offset) { layoutManager.offsetChildrenVertical(offset); }
}
