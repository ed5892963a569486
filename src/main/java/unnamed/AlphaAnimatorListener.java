/*
 * Fades a view by copying each animation frame's animated value into the view's alpha, so the
 * animator must produce Float values.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public AlphaAnimatorListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float alpha = (float) animation.getAnimatedValue();
        this.view.setAlpha(alpha);
    }
}
