/*
 * A RadioButton that is built on a context wrapped by TintingContext. It loads button tinting
 * through CompoundButtonHelper and text styling through TextAppearanceHelper, and the tint getters
 * and setters forward to the first of these helpers.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class CompoundRadioButton extends RadioButton implements TintableButton {
    public final CompoundButtonHelper tintHelper;
    public final TextAppearanceHelper compoundHelper;

    public CompoundRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, StyleAttrs.radioButtonStyle);
    }

    public CompoundRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(TintingContext.wrap(context), attrs, defStyleAttr);
        this.tintHelper = new CompoundButtonHelper(this);
        // The tint helper reads its attributes before the text helper is created. Both helpers
        // receive the same attrs and style.
        this.tintHelper.loadFromAttributes(attrs, defStyleAttr);
        this.compoundHelper = new TextAppearanceHelper(this);
        this.compoundHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    public void setButtonDrawable(Drawable buttonDrawable) {
        super.setButtonDrawable(buttonDrawable);
        // tintHelper is still null when this override runs during the superclass constructor, so
        // the helper is only applied once construction has assigned it.
        if (this.tintHelper != null) {
            this.tintHelper.toggleSkipAndApply();
        }
    }

    @Override
    public void setButtonDrawable(int resid) {
        // Resolves the resource through ResourceDrawables, then goes through the Drawable overload
        // so the tint helper is applied as well.
        setButtonDrawable(ResourceDrawables.getDrawable(getContext(), resid));
    }

    @Override
    public int getCompoundPaddingLeft() {
        int padding = super.getCompoundPaddingLeft();
        // The helper adjusts the padding the superclass reports, using the button drawable's
        // width. Before the helper exists, the plain padding is returned.
        return this.tintHelper != null ? this.tintHelper.addButtonDrawableWidth(padding) : padding;
    }

    @Override
    public void setSupportButtonTintList(ColorStateList tint) {
        if (this.tintHelper != null) {
            this.tintHelper.setSupportButtonTintList(tint);
        }
    }

    public ColorStateList getSupportButtonTintList() {
        // Returns null, rather than throwing, when called before the helper exists.
        return this.tintHelper != null ? this.tintHelper.getSupportButtonTintList() : null;
    }

    @Override
    public void setSupportButtonTintMode(PorterDuff.Mode tintMode) {
        if (this.tintHelper != null) {
            this.tintHelper.setSupportButtonTintMode(tintMode);
        }
    }

    public PorterDuff.Mode getSupportButtonTintMode() {
        return this.tintHelper != null ? this.tintHelper.getSupportButtonTintMode() : null;
    }
}
