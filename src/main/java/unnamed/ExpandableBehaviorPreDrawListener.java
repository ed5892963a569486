/*
 * One-shot pre-draw hook on the anchor view's tree. On the next draw it reports the child's
 * current expanded flag to the behavior, but only if ExpandableBehavior.a(behavior) still equals
 * the expandedState captured at construction.
 */
package unnamed;

import android.support.design.transformation.ExpandableBehavior;
import android.view.View;
import android.view.ViewTreeObserver;

public class ExpandableBehaviorPreDrawListener implements ViewTreeObserver.OnPreDrawListener
{
    public final ExpandableBehavior behavior;
    public final ExpandableChild expandedComponent;
    public final int expandedState;
    public final View anchorView;

    public ExpandableBehaviorPreDrawListener(ExpandableBehavior behavior, View anchorView, int expandedState, ExpandableChild expandedComponent)
    {
        this.behavior = behavior;
        this.anchorView = anchorView;
        this.expandedState = expandedState;
        this.expandedComponent = expandedComponent;
    }

    @Override
    public boolean onPreDraw()
    {
        // Unregisters before anything else, so the callback runs once even when the state check
        // fails.
        anchorView.getViewTreeObserver().removeOnPreDrawListener(this);
        if (ExpandableBehavior.a(behavior) == expandedState)
        {
            ExpandableBehavior behavior2 = this.behavior;
            // expandedComponent must also be a View, or this cast throws.
            View child = (View) expandedComponent;
            boolean isExpanded = this.expandedComponent.isExpanded();
            behavior2.onExpandedStateChange(child, this.anchorView, isExpanded, false);
        }
        // Returning false cancels the current draw pass.
        return false;
    }
}
