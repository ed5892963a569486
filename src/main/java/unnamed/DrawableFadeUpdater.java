/*
 * Redraws an ImageView on every frame of a value animation. It passes the current animated value
 * as an alpha level to ViewTintAnimator.tintDrawable together with the stored drawable and fade
 * flag, then shows the result.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class DrawableFadeUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ImageView view;
    public final boolean fadeEnabled;
    public final Drawable drawable;

    public DrawableFadeUpdater(ImageView view,  Drawable drawable, boolean fadeEnabled) {
        this.view = view;
        this.drawable = drawable;
        this.fadeEnabled = fadeEnabled;
    }

    @Override public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs the animator to produce Integer values, as an int-valued animator does;
        // any other type throws here on the first frame.
        int alpha = (int) animation.getAnimatedValue();
        Drawable fadedDrawable = ViewTintAnimator.tintDrawable(drawable, alpha, fadeEnabled);
        view.setImageDrawable(fadedDrawable);
        view.requestLayout();
    }
}
