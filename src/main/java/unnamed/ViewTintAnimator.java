package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Wrapper holding commonly used animation helper functions
 */
public class ViewTintAnimator
{
    /**
     * Changes the tint color of the {@code drawable} to {@code color}.
     * @param drawable The {@code drawable} to be tinted
     * @param color The color to set the resources
     * @param filter {@code true} to apply a color filter to the drawable itself,
     *               {@code false} to tint a wrapped, mutated copy
     */
    public static Drawable tintDrawable(Drawable drawable, int color, boolean filter)
    {
        if (filter)
        {
            // SRC_IN keeps the drawable's alpha and paints its visible pixels in the given color.
            drawable.clearColorFilter();
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            // Requests a redraw so the new filter shows without waiting for another invalidation.
            drawable.invalidateSelf();
            return drawable;
        } else {
            // Callers must use the returned drawable. mutate keeps the tint off other drawables
            // that share its state.
            final Drawable newDrawable = DrawableCompat.wrap(drawable).mutate();
            DrawableCompat.setTint(newDrawable, color);
            return newDrawable;
        }
    }

    /**
     * Animates the drawable's color from the starting to the ending color
     * @param drawable Drawable to be tinted during the animation
     * @param start Starting color
     * @param end Ending color
     */
    public static void animateImageBackgroundColor(Context context, Drawable drawable, ImageView imageView, int start, int end, boolean filter)
    {
        // ArgbEvaluator blends each color channel separately. Interpolating the packed int
        // directly would pass through unrelated hues.
        ValueAnimator colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), start, end);
        // Every animation in this class runs for 150 ms.
        colorAnimator.setDuration(150);
        colorAnimator.addUpdateListener(new DrawableFadeUpdater(imageView, drawable, filter));
        colorAnimator.start();
    }

    /**
     * Animates the text size of the view
     * @param textView Target view on which the animation will be run
     * @param fromSize Starting size
     * @param toSize Ending size
     */
    public static void animateTextSize(TextView textView, float fromSize, float toSize)
    {
        ValueAnimator animator = ValueAnimator.ofFloat(fromSize, toSize);
        animator.setDuration(150);
        animator.addUpdateListener(new TextSizeAnimatorListener(textView));
        animator.start();
    }

    /**
     * Animates the text color of the view
     * @param textView Target view on which the animation will be run
     * @param fromColor Starting color
     * @param toColor Ending color
     */
    public static void animateTextColor(TextView textView, int fromColor, int toColor)
    {
        // Colors need ofObject with ArgbEvaluator, because ofInt would interpolate the raw int and
        // give wrong intermediate colors.
        ValueAnimator anim = ValueAnimator.ofObject(new ArgbEvaluator(), fromColor, toColor);
        anim.setDuration(150);
        anim.addUpdateListener(new TextColorAnimator(textView));
        anim.start();
    }

    /**
     * Animates target view's fading animation
     * @param view Target view on which the view will be run
     * @param fromAlpha Starting alpha value
     * @param toAlpha Ending alpha value
     */
    public static void animateViewAlpha(View view, float fromAlpha, float toAlpha)
    {
        // Each call starts a new animator that is not returned. Overlapping calls on one view
        // therefore run at the same time and cannot be cancelled here.
        ValueAnimator animator = ValueAnimator.ofFloat(fromAlpha, toAlpha);
        animator.setDuration(150);
        animator.addUpdateListener(new AlphaAnimatorListener(view));
        animator.start();
    }

    /**
     * Animates target view's scale
     * @param view Target view on which the view will be run
     * @param fromScale Starting scale value
     * @param toScale Ending scale value
     */
    public static void animateViewScale(View view, float fromScale, float toScale)
    {
        ValueAnimator animator = ValueAnimator.ofFloat(fromScale, toScale);
        animator.setDuration(150);
        animator.addUpdateListener(new ScaleAnimatorListener(view));
        animator.start();
    }


    /**
     * Animates target view's offset on the X-axis
     * @param view Target view on which the view will be run
     * @param fromX Starting offset value
     * @param toX Ending offset value
     */
    public static void animateViewTranslationX(View view, int fromX, int toX)
    {
        // Integer offsets are animated as floats, so intermediate frames receive fractional
        // values.
        ValueAnimator offsetAnimator = ValueAnimator.ofFloat(fromX, toX);
        offsetAnimator.setDuration(150);
        offsetAnimator.addUpdateListener(new MarginAnimatorListener(view));
        offsetAnimator.start();
    }

    /**
     * Animates target view's offset on the Y-axis
     * @param view Target view on which the view will be run
     * @param fromY Starting offset value
     * @param toY Ending offset value
     */
    public static void animateViewTranslationY(View view, int fromY, int toY)
    {
        ValueAnimator animator = ValueAnimator.ofFloat(fromY, toY);
        animator.setDuration(150);
        animator.addUpdateListener(new TopMarginAnimator(view));
        animator.start();
    }

    /**
     * Animates target view's background color
     * @param view Target view on which the view will be run
     * @param start Starting color
     * @param end Ending color
     */
    public static void animateViewBackgroundColor(View view, int start, int end)
    {
        ValueAnimator colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), start, end);
        colorAnimator.setDuration(150);
        colorAnimator.addUpdateListener(new BackgroundColorAnimatorListener(view));
        colorAnimator.start();
    }
}
