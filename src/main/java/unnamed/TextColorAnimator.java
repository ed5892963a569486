/*
 * Applies each animated value from a ValueAnimator as the text colour of one TextView. The cast
 * requires the animator to produce Integer values.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.TextView;

public final class TextColorAnimator
        implements ValueAnimator.AnimatorUpdateListener {
    private final TextView textView;

    public TextColorAnimator(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        textView.setTextColor((int) animator.getAnimatedValue());
    }
}
