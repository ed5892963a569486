package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Sets the view's background to each colour the animator gives, frame by frame.
 */
public final class BackgroundColorAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public BackgroundColorAnimatorListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer colours, such as from an ARGB evaluator.
        view.setBackgroundColor((int) animation.getAnimatedValue());
    }
}
