/*
 * Adds tick marks to a SeekBar. loadFromAttributes reads the thumb, the tick-mark drawable and its
 * tint from the AppCompatSeekBar styled attributes, and drawTickMarks paints one tick per progress
 * step across the padded track. setTickMark and updateTickMarkTint manage the drawable: they
 * detach the old one, bind the new one to the SeekBar's callback, layout direction and state, and
 * apply tint on a mutated wrapper. drawableStateChanged and jumpDrawablesToCurrentState pass the
 * SeekBar's state changes on to the tick drawable.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class SeekBarTickMarkHelper extends ProgressBarHelper {
    public Drawable tickMarkDrawable;
    public ColorStateList tickMarkTintList = null;
    public PorterDuff.Mode tickMarkTintMode = null;
    /**
     * Tint is applied only when one of these flags is set, so a drawable with no tint attributes
     * is never wrapped or mutated.
     */
    public boolean hasTickMarkTintList = false;
    public boolean hasTickMarkTintMode = false;
    public final SeekBar seekBar;

    public SeekBarTickMarkHelper(final SeekBar seekBar) {
        super(seekBar);
        this.seekBar = seekBar;
    }

    @Override
    public void loadFromAttributes(final AttributeSet set, final int n) {
        super.loadFromAttributes(set, n);
        final ThemeAttributes obtainStyledAttributes = ThemeAttributes.obtainStyledAttributes(this.seekBar.getContext(), set, Styleable.AppCompatSeekBar, n, 0);
        final Drawable drawableOrNull = obtainStyledAttributes.getDrawableOrNull(Styleable.AppCompatSeekBar_android_thumb);
        // The thumb is replaced only when the attribute supplies one, otherwise the SeekBar keeps
        // its current thumb.
        if (drawableOrNull != null) {
            this.seekBar.setThumb(drawableOrNull);
        }
        this.setTickMark(obtainStyledAttributes.getDrawable(Styleable.AppCompatSeekBar_tickMark));
        if (obtainStyledAttributes.hasValue(Styleable.AppCompatSeekBar_tickMarkTintMode)) {
            this.tickMarkTintMode = PorterDuffHelper.parseTintMode(obtainStyledAttributes.getInt(Styleable.AppCompatSeekBar_tickMarkTintMode, -1), this.tickMarkTintMode);
            this.hasTickMarkTintMode = true;
        }
        if (obtainStyledAttributes.hasValue(Styleable.AppCompatSeekBar_tickMarkTint)) {
            this.tickMarkTintList = obtainStyledAttributes.getColorStateList(Styleable.AppCompatSeekBar_tickMarkTint);
            this.hasTickMarkTintList = true;
        }
        // Recycled once every attribute has been read, and the attributes object must not be used
        // after this call.
        obtainStyledAttributes.recycle();
        // setTickMark above ran before the tint attributes were read, so the tint is applied again
        // here now that the flags are known.
        this.updateTickMarkTint();
    }

    public void drawTickMarks(final Canvas canvas) {
        if (this.tickMarkDrawable == null) {
            return;
        }
        final int max = this.seekBar.getMax();
        // A max of 0 or 1 draws no ticks at all.
        if (max > 1) {
            final int intrinsicWidth = this.tickMarkDrawable.getIntrinsicWidth();
            final int intrinsicHeight = this.tickMarkDrawable.getIntrinsicHeight();
            int n;
            // A negative intrinsic size means the drawable has none, and a 2x2 box is used
            // instead. Otherwise the bounds are centred on the origin, so a 10x6 drawable gets
            // bounds -5,-3 to 5,3.
            if (intrinsicWidth >= 0) {
                n = intrinsicWidth / 2;
            } else {
                n = 1;
            }
            int n2;
            if (intrinsicHeight >= 0) {
                n2 = intrinsicHeight / 2;
            } else {
                n2 = 1;
            }
            this.tickMarkDrawable.setBounds(-n, -n2, n, n2);
            // Tick spacing across the padded width: a width of 220, paddings of 10 and 10 and a
            // max of 4 give 50 px. The loop then draws max + 1 = 5 ticks at x 10, 60, 110, 160 and
            // 210 on the vertical centre line.
            final float n3 = (this.seekBar.getWidth() - this.seekBar.getPaddingLeft() - this.seekBar.getPaddingRight()) / (float) max;
            // save and restoreToCount undo the translations, so later drawing on this canvas is
            // unaffected.
            final int save = canvas.save();
            canvas.translate((float) this.seekBar.getPaddingLeft(), (float) (this.seekBar.getHeight() / 2));
            for (int i = 0; i <= max; ++i) {
                this.tickMarkDrawable.draw(canvas);
                canvas.translate(n3, 0.0f);
            }
            canvas.restoreToCount(save);
        }
    }

    public void drawableStateChanged() {
        final Drawable tickMarkDrawable = this.tickMarkDrawable;
        // Invalidates only when setState reports that the drawable's appearance changed.
        if (tickMarkDrawable != null && tickMarkDrawable.isStateful() && tickMarkDrawable.setState(this.seekBar.getDrawableState())) {
            this.seekBar.invalidateDrawable(tickMarkDrawable);
        }
    }

    public void jumpDrawablesToCurrentState() {
        final Drawable tickMarkDrawable = this.tickMarkDrawable;
        if (tickMarkDrawable != null) {
            tickMarkDrawable.jumpToCurrentState();
        }
    }

    /**
     * The previous drawable's callback is cleared so it stops invalidating the SeekBar. A null
     * argument removes the tick marks and still invalidates.
     */
    public void setTickMark(final Drawable callback) {
        if (this.tickMarkDrawable != null) {
            this.tickMarkDrawable.setCallback(null);
        }
        if ((this.tickMarkDrawable = callback) != null) {
            callback.setCallback(this.seekBar);
            DrawableCompat.setLayoutDirection(callback, ViewCompat.getLayoutDirection(this.seekBar));
            if (callback.isStateful()) {
                callback.setState(this.seekBar.getDrawableState());
            }
            this.updateTickMarkTint();
        }
        this.seekBar.invalidate();
    }

    public final void updateTickMarkTint() {
        if (this.tickMarkDrawable != null && (this.hasTickMarkTintList || this.hasTickMarkTintMode)) {
            // mutate comes before wrapping, so tinting does not change other drawables that share
            // the same constant state. The wrapper replaces tickMarkDrawable, so later calls work
            // on the wrapped instance.
            this.tickMarkDrawable = DrawableCompat.wrap(this.tickMarkDrawable.mutate());
            if (this.hasTickMarkTintList) {
                DrawableCompat.setTintList(this.tickMarkDrawable, this.tickMarkTintList);
            }
            if (this.hasTickMarkTintMode) {
                DrawableCompat.setTintMode(this.tickMarkDrawable, this.tickMarkTintMode);
            }
            // The wrapper receives the SeekBar's current state, so a stateful tint list resolves
            // to the matching color at once.
            if (this.tickMarkDrawable.isStateful()) {
                this.tickMarkDrawable.setState(this.seekBar.getDrawableState());
            }
        }
    }
}
