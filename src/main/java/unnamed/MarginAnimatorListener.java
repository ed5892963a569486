/*
 * Animates a view's left margin: each animation frame writes the animated value into the margin
 * and asks for a new layout.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class MarginAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final View view;

    public MarginAnimatorListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values. The cast truncates, e.g. 12.7 becomes a 12 px
        // margin.
        final float val = (Float) valueAnimator.getAnimatedValue();
        // Views whose layout params carry no margins are left unchanged.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            layoutParams.setMargins((int) val, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
            view.requestLayout();
        }
    }
}
