/*
 * The helper is built as a field initializer, so it exists before the three-argument constructor
 * loads it from the XML attributes. onMeasure lets RatingBar measure first and then replaces only
 * the width when the helper returns a bitmap; height stays as measured.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

/**
 * RatingBar whose measured width follows the tiled star bitmap times the number of stars.
 */
public class SampleRatingBar extends RatingBar {

    public final RatingBarDrawableHelper frameSampler = new RatingBarDrawableHelper(this);

    public SampleRatingBar(final Context context, final AttributeSet attrs) {
        // The two-argument constructor supplies StyleAttrs.ratingBarStyle as the default style.
        this(context, attrs, StyleAttrs.ratingBarStyle);
    }

    public SampleRatingBar(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        frameSampler.loadFromAttributes(attrs, defStyle);
    }

    @Override
    public synchronized void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final Bitmap sampleTime = frameSampler.getSampleTime();
        if (sampleTime != null) {
            // A 24-pixel bitmap with 5 stars wants 120; under an AT_MOST 100 spec the result is
            // 100 flagged too small, and an EXACTLY spec wins outright.
            final int width = sampleTime.getWidth() * getNumStars();
            setMeasuredDimension(View.resolveSizeAndState(width, widthMeasureSpec, 0), getMeasuredHeight());
        }
    }

}
