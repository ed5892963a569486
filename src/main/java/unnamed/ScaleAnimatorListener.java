package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * On each frame of a float animator, scales the view evenly on both axes.
 */
public final class ScaleAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public ScaleAnimatorListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce float values; both axes take the same scale.
        float scale = (float) animation.getAnimatedValue();
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
