/*
 * Feeds each frame of a ValueAnimator into a TextView's text size, which setTextSize(float) reads
 * as scaled pixels, so the text grows or shrinks smoothly.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.TextView;

public final class TextSizeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final TextView textView;

    public TextSizeAnimatorListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce float values.
        textView.setTextSize((float) animation.getAnimatedValue());
    }
}
