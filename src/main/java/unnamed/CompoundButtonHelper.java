/*
 * Applies the button drawable and its tint to a CompoundButton. loadFromAttributes reads the
 * drawable and tint attributes from XML, and the support setters record a tint and reapply it.
 * applyButtonTint wraps the current button drawable and installs the tinted copy. The hasTint
 * flags, not null checks, decide which parts apply, so a tint explicitly set to null still counts.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v7.appcompat.R;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.DrawableUtils;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class CompoundButtonHelper {
    public final CompoundButton button;
    public ColorStateList supportButtonTintList = null;
    public PorterDuff.Mode supportButtonTintMode = null;
    /**
     * Set by the support setters and never cleared in this class; applyButtonTint applies only the
     * parts whose flag is set.
     */
    public boolean hasTintList = false;
    public boolean hasTintMode = false;
    /**
     * Flips on each toggleSkipAndApply call, so only every other call applies the tint, starting
     * with the first.
     */
    public boolean pendingRefresh;

    public CompoundButtonHelper(CompoundButton button) {
        this.button = button;
    }

    /**
     * Attributes are resolved through the button's own context, and the TypedArray is recycled in
     * finally even if a lookup throws.
     */
    public void loadFromAttributes(AttributeSet attr, int defStyleAttr) {
        TypedArray a = button.getContext().obtainStyledAttributes(
                attr, R.styleable.CompoundButton, defStyleAttr, 0);
        try {
            if (a.hasValue(R.styleable.CompoundButton_android_button)) {
                int resourceId = a.getResourceId(R.styleable.CompoundButton_android_button, 0);
                // A resource id of 0 means the attribute held no drawable reference, so the
                // button's current drawable is kept.
                if (resourceId != 0) {
                    button.setButtonDrawable(AppCompatResources.getDrawable(button.getContext(), resourceId));
                }
            }
            if (a.hasValue(R.styleable.CompoundButton_buttonTint)) {
                CompoundButtonCompat.setButtonTintList(button, a.getColorStateList(R.styleable.CompoundButton_buttonTint));
            }
            if (a.hasValue(R.styleable.CompoundButton_buttonTintMode)) {
                // -1 is the value read when none is stored, and null is the default mode that
                // parseTintMode falls back to.
                CompoundButtonCompat.setButtonTintMode(button, DrawableUtils.parseTintMode(a.getInt(
                        R.styleable.CompoundButton_buttonTintMode, -1), null));
            }
        } finally {
            a.recycle();
        }
    }

    public void setSupportButtonTintList(ColorStateList tint) {
        supportButtonTintList = tint;
        hasTintList = true;

        applyButtonTint();
    }

    public ColorStateList getSupportButtonTintList() {
        return supportButtonTintList;
    }

    public void setSupportButtonTintMode(PorterDuff.Mode tintMode) {
        supportButtonTintMode = tintMode;
        hasTintMode = true;

        applyButtonTint();
    }

    public PorterDuff.Mode getSupportButtonTintMode() {
        return supportButtonTintMode;
    }

    /**
     * Adds the button drawable's intrinsic width only below API 17 (JELLY_BEAN_MR1). From API 17
     * on, or without a drawable, the width comes back unchanged. Example: 100 with a 32-pixel-wide
     * drawable on API 16 gives 132.
     */
    public int addButtonDrawableWidth(int width) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Drawable buttonDrawable = CompoundButtonCompat.getButtonDrawable(button);
            if (buttonDrawable != null) {
                width += buttonDrawable.getIntrinsicWidth();
            }
        }
        return width;
    }

    public void applyButtonTint() {
        Drawable buttonDrawable = CompoundButtonCompat.getButtonDrawable(button);
        if (buttonDrawable != null && (hasTintList || hasTintMode)) {
            // The drawable is wrapped and mutated so that tinting it does not change other
            // drawables that share its constant state; the result is then set back on the button.
            buttonDrawable = DrawableCompat.wrap(buttonDrawable).mutate();

            if (hasTintList) {
                DrawableCompat.setTintList(buttonDrawable, supportButtonTintList);
            }

            if (hasTintMode) {
                DrawableCompat.setTintMode(buttonDrawable, supportButtonTintMode);
            }

            // Copying the button's current state makes a stateful tint show the right color at
            // once, not only after the next state change.
            if (buttonDrawable.isStateful()) {
                buttonDrawable.setState(button.getDrawableState());
            }
            button.setButtonDrawable(buttonDrawable);
        }
    }

    public void toggleSkipAndApply() {
        if (pendingRefresh) {
            pendingRefresh = false;
        } else {
            pendingRefresh = true;
            applyButtonTint();
        }
    }
}
