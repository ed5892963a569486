/*
 * Relays each frame of a ValueAnimator to an app bar behavior: the animated value is read as an
 * int offset and passed, with the stored coordinator layout and app bar, to the behavior's c
 * method.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;

public class AppBarOffsetListener implements ValueAnimator.AnimatorUpdateListener {

    public final AppBarLayout.BaseBehavior behavior;
    public final CoordinatorLayout coordinatorLayout;
    public final AppBarLayout appBarLayout;

    public AppBarOffsetListener(AppBarLayout.BaseBehavior behavior, CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout) {
        this.behavior = behavior;
        this.coordinatorLayout = coordinatorLayout;
        this.appBarLayout = appBarLayout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Integer values, as ValueAnimator.ofInt does; any other
        // animated type makes this cast throw ClassCastException.
        int offset = ((Integer)valueAnimator.getAnimatedValue()).intValue();
        this.behavior.c(this.coordinatorLayout, this.appBarLayout, offset);
    }
}
