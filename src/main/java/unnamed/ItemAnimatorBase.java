/*
 * Turns four overridden callbacks into calls on abstract animate methods by comparing left and top
 * values from position records. e chooses animateRemove or animateMove, f chooses animateMove or
 * finishes at once, a always calls animateChange, and d chooses animateMove or animateAdd.
 * Subclasses implement the four animate methods and report progress through the final dispatch
 * methods. Each dispatch method runs the matching on-hook, and each finished dispatch also calls
 * j(item). The supportsChangeAnimations flag feeds the result of i.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ItemAnimatorBase extends RecyclerView.f {
    //是否支持Change事件的对象

    public boolean supportsChangeAnimations = true;

    public abstract boolean animateAdd(RecyclerView.x viewHolder);

    public abstract boolean animateMove(RecyclerView.x holder, int fromX, int fromY, int toX, int toY);

    public abstract boolean animateChange(RecyclerView.x oldHolder, RecyclerView.x newHolder, int fromLeft, int fromTop, int toLeft, int toTop);

    public abstract boolean animateRemove(RecyclerView.x viewHolder);

    public void onChangeStarting(RecyclerView.x item, boolean oldItem) {
    }

    public void onChangeFinished(RecyclerView.x item, final boolean oldItem) {
    }

    @Override
    public boolean e(RecyclerView.x viewHolder, RecyclerView.f.c preInfo, RecyclerView.f.c postInfo) {
        int oldLeft = preInfo.left;
        int oldTop = preInfo.top;
        View itemView = viewHolder.lR;
        final int newLeft, newTop;
        // With no post record, the view's current left and top serve as the end position.
        if (postInfo == null) {
            newLeft = itemView.getLeft();
            newTop = itemView.getTop();
        } else {
            newLeft = postInfo.left;
            newTop = postInfo.top;
        }
        // A removed holder, or one whose position is unchanged, goes to animateRemove. Otherwise
        // the view is first laid out at the new position with its width and height kept, then
        // animated from the old one. For example, old (0, 100) with the view now at (0, 240) calls
        // animateMove(holder, 0, 100, 0, 240).
        if (viewHolder.isRemoved() || (oldLeft == newLeft && oldTop == newTop)) {
            return animateRemove(viewHolder);
        } else {
            itemView.layout(newLeft, newTop, newLeft + itemView.getWidth(), newTop + itemView.getHeight());
            return animateMove(viewHolder, oldLeft, oldTop, newLeft, newTop);
        }
    }

    @Override
    public boolean f(RecyclerView.x viewHolder, RecyclerView.f.c preInfo, RecyclerView.f.c postInfo) {
        // Only a change in left or top animates. Otherwise dispatchMoveFinished runs
        // onMoveFinished and j(item) at once, and false is returned.
        if (preInfo.left != postInfo.left || preInfo.top != postInfo.top) {
            return animateMove(viewHolder, preInfo.left, preInfo.top,
                    postInfo.left, postInfo.top);
        }
        dispatchMoveFinished(viewHolder);
        return false;
    }

    @Override
    public boolean a(RecyclerView.x oldHolder, RecyclerView.x newHolder, RecyclerView.f.c preInfo, RecyclerView.f.c postInfo) {

        int fromLeft = preInfo.left;
        int fromTop = preInfo.top;
        int toLeft, toTop;
        // When newHolder._f() is true, the end position is the pre position, so animateChange
        // receives identical start and end coordinates.
        if (newHolder._f()) {
            toLeft = preInfo.left;
            toTop = preInfo.top;
        } else {
            toLeft = postInfo.left;
            toTop = postInfo.top;
        }
        return animateChange(oldHolder, newHolder, fromLeft, fromTop, toLeft, toTop);
    }

    @Override
    public boolean d(RecyclerView.x viewHolder, RecyclerView.f.c preLayoutInfo, RecyclerView.f.c postLayoutInfo) {
        // A null preLayoutInfo always leads to animateAdd. When preLayoutInfo is present,
        // postLayoutInfo is read as well, so it must not be null in that case.
        if (preLayoutInfo != null) {
            if (preLayoutInfo.left != postLayoutInfo.left || preLayoutInfo.top != postLayoutInfo.top) {
                return animateMove(viewHolder, preLayoutInfo.left, preLayoutInfo.top,
                        postLayoutInfo.left, postLayoutInfo.top);
            }
        }
        return animateAdd(viewHolder);
    }

    @Override
    public boolean i(RecyclerView.x viewHolder) {
        // Returns true whenever change animations are turned off, whatever the holder; otherwise
        // it returns viewHolder.Ek().
        return !supportsChangeAnimations || viewHolder.Ek();
    }

    /**
     * Empty hooks for subclasses to override; in this class they are called only from the dispatch
     * methods below.
     */
    public void onMoveFinished(RecyclerView.x item) {
    }

    public void onMoveStarting(RecyclerView.x item) {
    }

    public void onRemoveFinished(RecyclerView.x item) {
    }

    public void onRemoveStarting(RecyclerView.x item) {
    }

    public void onAddStarting(RecyclerView.x item) {
    }

    public void onAddFinished(RecyclerView.x item) {
    }

    /**
     * Starting dispatches only run their hook, while every finished dispatch runs its hook and
     * then j(item).
     */
    public final void dispatchRemoveStarting(RecyclerView.x item) {
        onRemoveStarting(item);
    }

    public final void dispatchRemoveFinished(RecyclerView.x item) {
        onRemoveFinished(item);
        j(item);
    }

    public final void dispatchMoveStarting(RecyclerView.x item) {
        onMoveStarting(item);
    }

    public final void dispatchMoveFinished(RecyclerView.x item) {
        onMoveFinished(item);
        j(item);
    }

    public final void dispatchAddStarting(RecyclerView.x item) {
        onAddStarting(item);
    }

    public final void dispatchChangeStarting(RecyclerView.x item, boolean oldItem) {
        onChangeStarting(item, oldItem);
    }

    public final void dispatchAddFinished(RecyclerView.x item) {
        onAddFinished(item);
        j(item);
    }

    public final void dispatchChangeFinished(RecyclerView.x item, boolean oldItem) {
        onChangeFinished(item, oldItem);
        j(item);
    }
}
