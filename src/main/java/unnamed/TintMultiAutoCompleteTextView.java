/*
 * Multi-item autocomplete text view with tint support. Its constructor reads the popupBackground
 * attribute for the drop-down. It then sets up a background helper and a text helper from the same
 * attributes. Later background, state and text-appearance changes are forwarded to the matching
 * helper, so tints are reapplied.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.MultiAutoCompleteTextView;

public class TintMultiAutoCompleteTextView extends MultiAutoCompleteTextView implements TintableBackgroundView {
    /**
     * One-element attribute array, so index 0 in the obtained attributes is popupBackground.
     */
    public static final int[] POPUP_BACKGROUND_ATTRS = {android.R.attr.popupBackground};
    public final AppCompatBackgroundHelper backgroundHelper;
    public final AppCompatTextHelper textHelper;

    public TintMultiAutoCompleteTextView(Context context, AttributeSet attrs) {
        this(context, attrs, StyleAttrs.autoCompleteTextViewStyle);
    }

    public TintMultiAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(TintContexts.wrap(context), attrs, defStyleAttr);
        // The attributes are read against getContext(), which is the wrapped context passed to
        // super. They are recycled right after the single value is used.
        ThemeAttributes attributes = ThemeAttributes.obtain(getContext(), attrs, POPUP_BACKGROUND_ATTRS, defStyleAttr, 0);
        if (attributes.hasValue(0)) {
            setDropDownBackgroundDrawable(attributes.getDrawable(0));
        }
        attributes.recycle();
        this.backgroundHelper = new AppCompatBackgroundHelper(this);
        this.backgroundHelper.loadFromAttributes(attrs, defStyleAttr);
        this.textHelper = new AppCompatTextHelper(this);
        this.textHelper.loadFromAttributes(attrs, defStyleAttr);
        // Applies compound drawable tints once after loading, so they hold before the first state
        // change.
        this.textHelper.applyCompoundDrawablesTints();
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        // The helpers are null while the superclass constructor runs, because fields are assigned
        // only after it returns. Overridden methods called from that constructor must therefore
        // skip them.
        if (this.backgroundHelper != null) {
            this.backgroundHelper.applySupportBackgroundTint();
        }
        if (this.textHelper != null) {
            this.textHelper.applyCompoundDrawablesTints();
        }
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
        if (this.backgroundHelper != null) {
            this.backgroundHelper.onSetBackgroundDrawable(background);
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (this.backgroundHelper != null) {
            this.backgroundHelper.onSetBackgroundResource(resId);
        }
    }

    @Override
    public void setDropDownBackgroundResource(int id) {
        // The resource id is resolved through ResourceDrawables with this view's context, and the
        // drawable is passed to setDropDownBackgroundDrawable.
        setDropDownBackgroundDrawable(ResourceDrawables.getDrawable(getContext(), id));
    }

    @Override
    public void setSupportBackgroundTintList(ColorStateList tint) {
        if (this.backgroundHelper != null) {
            this.backgroundHelper.setSupportBackgroundTintList(tint);
        }
    }

    @Override
    public ColorStateList getSupportBackgroundTintList() {
        // Returns null while the background helper does not exist yet.
        return this.backgroundHelper != null ? this.backgroundHelper.getSupportBackgroundTintList() : null;
    }

    @Override
    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (this.backgroundHelper != null) {
            this.backgroundHelper.setSupportBackgroundTintMode(tintMode);
        }
    }

    @Override
    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return this.backgroundHelper != null ? this.backgroundHelper.getSupportBackgroundTintMode() : null;
    }

    @Override
    public void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        if (this.textHelper != null) {
            this.textHelper.onSetTextAppearance(context, resId);
        }
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        InputConnection ic = super.onCreateInputConnection(editorInfo);
        // The helper is given the connection, the editor info and this view. The connection
        // returned by the superclass is passed back unchanged.
        InputConnectionHelper.onCreateInputConnection(ic, editorInfo, this);
        return ic;
    }
}
