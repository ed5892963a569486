/*
 * Applies AppCompat-style text attributes to one wrapped TextView: compound-drawable tints, text
 * appearance (all-caps, colours, typeface and style), auto-size configuration and baseline and
 * line-height metrics. loadFromAttributes is the main entry point. It reads the textAppearance
 * resource first and the view's own attributes second, so view-level values override appearance
 * values. applyTextAppearance does the same for a single appearance resource.
 * updateTypefaceAndStyle shares the style, typeface and asyncFontPending fields with
 * onFontRetrieved, which applies a font that arrives later only while a load is still pending.
 * Auto-size calls go to an AutoSizeHelper, and it sizes the text itself only when
 * PlatformFlags.hasSdk27 is false.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class AppCompatTextHelper {
    public final TextView textView;
    /**
     * Per-side tint info, left null when the drawable attribute was absent or the DrawableManager
     * had no tint list; applyCompoundDrawablesTints skips a side whose field is null.
     */
    public TintInfo drawableLeftTint;
    public TintInfo drawableTopTint;
    public TintInfo drawableRightTint;
    public TintInfo drawableBottomTint;
    public TintInfo drawableStartTint;
    public TintInfo drawableEndTint;
    public final AutoSizeHelper autoSizeHelper;
    /**
     * Style bits passed with the typeface to setTypeface; each textStyle read uses the current
     * value as its default, so a layer without textStyle keeps the earlier one.
     */
    public int style = 0;
    public Typeface typeface;
    /**
     * True while a font requested through a FontCallback has not yet been applied; onFontRetrieved
     * does nothing once this is false.
     */
    public boolean asyncFontPending;

    public AppCompatTextHelper(TextView view) {
        this.textView = view;
        this.autoSizeHelper = new AutoSizeHelper(this.textView);
    }


    /**
     * Looks up the tint list for the drawable resource; returns null when there is none, so the
     * caller's tint field stays null and that drawable is never tinted.
     */
    public static TintInfo createTintInfo(Context context, DrawableManager drawableManager, int resourceId) {
        ColorStateList tintList = drawableManager.getTintList(context, resourceId);
        if (tintList != null) {
            TintInfo tintInfo = new TintInfo();
            tintInfo.hasTintList = true;
            tintInfo.tintList = tintList;
            return tintInfo;
        }
        return null;
    }

    public final void updateTypefaceAndStyle(Context context, TypedArrayWrapper typedArrayWrapper) {
        this.style = typedArrayWrapper.getInt(Styleable.TextAppearance_android_textStyle, this.style);
        // With neither fontFamily attribute present, only android:typeface is considered: 1 gives
        // sans-serif, 2 serif, 3 monospace; any other value, or no attribute, leaves the current
        // typeface untouched.
        if (!typedArrayWrapper.hasValue(Styleable.TextAppearance_android_fontFamily)
                && !typedArrayWrapper.hasValue(Styleable.TextAppearance_fontFamily)) {
            if (typedArrayWrapper.hasValue(Styleable.TextAppearance_android_typeface)) {
                // Clearing the flag stops an earlier pending font callback from overwriting the
                // typeface picked here.
                asyncFontPending = false;
                int typefaceIndex = typedArrayWrapper.getInt(Styleable.TextAppearance_android_typeface, 1);
                switch (typefaceIndex) {
                    case 1:
                        typeface = Typeface.SANS_SERIF;
                        return;
                    case 2:
                        typeface = Typeface.SERIF;
                        return;
                    case 3:
                        typeface = Typeface.MONOSPACE;
                        return;
                }
            }
            return;
        }
        // Reset so the typeface below comes only from this font family and not from an earlier
        // layer.
        this.typeface = null;
        int fontFamilyId;
        // When both are present, the app fontFamily attribute wins over android:fontFamily.
        if (typedArrayWrapper.hasValue(Styleable.TextAppearance_fontFamily)) {
            fontFamilyId = Styleable.TextAppearance_fontFamily;
        } else {
            fontFamilyId = Styleable.TextAppearance_android_fontFamily;
        }
        // A restricted context skips resource font loading and goes straight to the family-name
        // fallback below.
        if (!context.isRestricted()) {
            // The callback holds the view weakly so a slow font load does not keep it alive;
            // onFontRetrieved checks for a cleared reference.
            WeakReference textViewReference = new WeakReference<>(this.textView);
            FontCallback fontCallback = new FontCallback(this, textViewReference);
            try {
                this.typeface = typedArrayWrapper.getFont(fontFamilyId, this.style, fontCallback);
                boolean pending;
                // A null result marks the font as pending, so a typeface later delivered through
                // fontCallback is still applied to the view.
                if (this.typeface == null) {
                    pending = true;
                } else {
                    pending = false;
                }
                this.asyncFontPending = pending;
            } catch (UnsupportedOperationException ignored) {
            } catch (Resources.NotFoundException ignored) {
            }
        }
        // Still null after a restricted context, a caught exception or a null getFont result: the
        // attribute is treated as a family name string and passed with the style to
        // Typeface.create.
        if (typeface == null) {
            String fontFamily = typedArrayWrapper.getString(fontFamilyId);
            if (fontFamily != null) {
                this.typeface = Typeface.create(fontFamily, this.style);
            }
        }
    }

    /**
     * Tints with the view's current drawable state so state-based tint lists pick the matching
     * colour; does nothing if either argument is null.
     */
    public final void applyCompoundDrawableTint(Drawable drawable, TintInfo drawableTint) {
        if ((drawable != null) && (drawableTint != null)) {
            DrawableManager.tintDrawable(drawable, drawableTint, this.textView.getDrawableState());
        }
    }

    @SuppressLint("NewApi")
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        Context context = this.textView.getContext();
        DrawableManager drawableManager = DrawableManager.get();
        TypedArrayWrapper attributes = TypedArrayWrapper.obtain(context, attrs, Styleable.AppCompatTextHelper, defStyleAttr, 0);
        // -1 marks that no textAppearance was given, which skips the appearance pass below.
        int textAppearanceId = attributes.getResourceId(Styleable.AppCompatTextHelper_android_textAppearance, -1);
        TypedArrayWrapper appearance;
        ColorStateList linkColors;
        ColorStateList hintColors;
        ColorStateList textColors;
        boolean isPassword;
        if (attributes.hasValue(Styleable.AppCompatTextHelper_android_drawableLeft)) {
            this.drawableLeftTint = createTintInfo(context, drawableManager, attributes.getResourceId(Styleable.AppCompatTextHelper_android_drawableLeft, 0));
        }
        if (attributes.hasValue(Styleable.AppCompatTextHelper_android_drawableTop)) {
            this.drawableTopTint = createTintInfo(context, drawableManager, attributes.getResourceId(Styleable.AppCompatTextHelper_android_drawableTop, 0));
        }
        if (attributes.hasValue(Styleable.AppCompatTextHelper_android_drawableRight)) {
            this.drawableRightTint = createTintInfo(context, drawableManager, attributes.getResourceId(Styleable.AppCompatTextHelper_android_drawableRight, 0));
        }
        if (attributes.hasValue(Styleable.AppCompatTextHelper_android_drawableBottom)) {
            this.drawableBottomTint = createTintInfo(context, drawableManager, attributes.getResourceId(Styleable.AppCompatTextHelper_android_drawableBottom, 0));
        }
        // Start and end drawables exist only from API 17, so their tints are read only there.
        if (Build.VERSION.SDK_INT >= 17) {
            if (attributes.hasValue(Styleable.AppCompatTextHelper_android_drawableStart)) {
                this.drawableStartTint = createTintInfo(context, drawableManager, attributes.getResourceId(Styleable.AppCompatTextHelper_android_drawableStart, 0));
            }
            if (attributes.hasValue(Styleable.AppCompatTextHelper_android_drawableEnd)) {
                this.drawableEndTint = createTintInfo(context, drawableManager, attributes.getResourceId(Styleable.AppCompatTextHelper_android_drawableEnd, 0));
            }
        }
        // Each TypedArrayWrapper is recycled before the next one is obtained and must not be read
        // afterwards.
        attributes.recycle();
        // Password fields never get textAllCaps; both appearance passes and the final setAllCaps
        // check this flag.
        isPassword = this.textView.getTransformationMethod() instanceof PasswordTransformationMethod;
        boolean allCaps = false;
        linkColors = null;
        boolean allCapsSet = false;
        hintColors = null;
        textColors = null;
        // Appearance resource first; the second pass over the view's own attributes may overwrite
        // allCaps, colours, style and typeface set here.
        if (textAppearanceId != -1) {
            appearance = TypedArrayWrapper.obtain(context, textAppearanceId, Styleable.TextAppearance);
            if ((!isPassword) && (appearance.hasValue(Styleable.TextAppearance_textAllCaps))) {
                allCapsSet = true;
                allCaps = appearance.getBoolean(Styleable.TextAppearance_textAllCaps, false);
            }
            updateTypefaceAndStyle(context, appearance);
            // Colours are collected only below API 23; on newer versions this method does not set
            // text, hint or link colours.
            if (Build.VERSION.SDK_INT < 23) {
                if (appearance.hasValue(Styleable.TextAppearance_android_textColor)) {
                    textColors = appearance.getColorStateList(Styleable.TextAppearance_android_textColor);
                }
                if (appearance.hasValue(Styleable.TextAppearance_android_textColorHint)) {
                    hintColors = appearance.getColorStateList(Styleable.TextAppearance_android_textColorHint);
                }
                if (appearance.hasValue(Styleable.TextAppearance_android_textColorLink)) {
                    linkColors = appearance.getColorStateList(Styleable.TextAppearance_android_textColorLink);
                }
            }
            appearance.recycle();
        }
        appearance = TypedArrayWrapper.obtain(context, attrs, Styleable.TextAppearance, defStyleAttr, 0);
        if ((!isPassword) && (appearance.hasValue(Styleable.TextAppearance_textAllCaps))) {
            allCapsSet = true;
            allCaps = appearance.getBoolean(Styleable.TextAppearance_textAllCaps, false);
        }
        if (Build.VERSION.SDK_INT < 23) {
            if (appearance.hasValue(Styleable.TextAppearance_android_textColor)) {
                textColors = appearance.getColorStateList(Styleable.TextAppearance_android_textColor);
            }
            if (appearance.hasValue(Styleable.TextAppearance_android_textColorHint)) {
                hintColors = appearance.getColorStateList(Styleable.TextAppearance_android_textColorHint);
            }
            if (appearance.hasValue(Styleable.TextAppearance_android_textColorLink)) {
                linkColors = appearance.getColorStateList(Styleable.TextAppearance_android_textColorLink);
            }
        }
        // On API 28 and up an explicit textSize of 0 sets size 0 in unit 0, which is
        // TypedValue.COMPLEX_UNIT_PX.
        if (Build.VERSION.SDK_INT >= 28 && appearance.hasValue(Styleable.TextAppearance_android_textSize) && appearance.getDimensionPixelSize(Styleable.TextAppearance_android_textSize, -1) == 0) {
            this.textView.setTextSize(0, 0.0F);
        }
        // Second typeface pass; because style defaults to the value from the first pass, a view
        // that sets only fontFamily still keeps the appearance's bold or italic style.
        updateTypefaceAndStyle(context, appearance);
        appearance.recycle();
        // Colours are set only after both passes so view-level values take precedence; a colour
        // absent in both stays as the TextView already has it.
        if (textColors != null) {
            this.textView.setTextColor(textColors);
        }
        if (hintColors != null) {
            this.textView.setHintTextColor(hintColors);
        }
        if (linkColors != null) {
            this.textView.setLinkTextColor(linkColors);
        }
        if ((!isPassword) && (allCapsSet)) {
            setAllCaps(allCaps);
        }
        // The typeface is applied only if one was resolved; a pending async font reaches the view
        // later through onFontRetrieved.
        if (this.typeface != null) {
            this.textView.setTypeface(this.typeface, this.style);
        }
        this.autoSizeHelper.loadFromAttributes(attrs, defStyleAttr);
        boolean platformAutoSize = PlatformFlags.hasSdk27;
        // When the platform does auto-size itself and the helper's type is not 0, the helper's
        // configuration is handed to the TextView in pixels; an empty size array sets nothing.
        if ((platformAutoSize) && (this.autoSizeHelper.getAutoSizeTextType() != 0)) {
            int[] availableSizes = this.autoSizeHelper.getAutoSizeTextAvailableSizes();
            if (availableSizes.length > 0) {
                // If the TextView reports a step granularity other than -1, the helper's min, max
                // and step are used; otherwise the preset size array is used.
                if (this.textView.getAutoSizeStepGranularity() != -1.0F) {
                    this.textView.setAutoSizeTextTypeUniformWithConfiguration(this.autoSizeHelper.getAutoSizeMinTextSize(), this.autoSizeHelper.getAutoSizeMaxTextSize(), this.autoSizeHelper.getAutoSizeStepGranularity(), TypedValue.COMPLEX_UNIT_PX);
                } else {
                    this.textView.setAutoSizeTextTypeUniformWithPresetSizes(availableSizes, TypedValue.COMPLEX_UNIT_PX);
                }
            }
        }
        TypedArrayWrapper textViewAttributes = TypedArrayWrapper.obtain(context, attrs, Styleable.AppCompatTextView);
        // -1 means the attribute is absent; each metric is applied only when given, and only after
        // the typeface and size above are set.
        int firstBaselineToTopHeight = textViewAttributes.getDimensionPixelSize(Styleable.AppCompatTextView_firstBaselineToTopHeight, -1);
        int lastBaselineToBottomHeight = textViewAttributes.getDimensionPixelSize(Styleable.AppCompatTextView_lastBaselineToBottomHeight, -1);
        int lineHeight = textViewAttributes.getDimensionPixelSize(Styleable.AppCompatTextView_lineHeight, -1);
        textViewAttributes.recycle();
        if (firstBaselineToTopHeight != -1) {
            TextViewMetrics.setFirstBaselineToTopHeight(this.textView, firstBaselineToTopHeight);
        }
        if (lastBaselineToBottomHeight != -1) {
            TextViewMetrics.setLastBaselineToBottomHeight(this.textView, lastBaselineToBottomHeight);
        }
        if (lineHeight != -1) {
            TextViewMetrics.setLineHeight(this.textView, lineHeight);
        }
    }

    /**
     * Ignored when no load is pending, for example after a later pass chose android:typeface. The
     * field is updated even if the view has been collected, but setTypeface runs only for a live
     * view.
     */
    public void onFontRetrieved(WeakReference<TextView> textViewReference, Typeface font) {
        if (this.asyncFontPending) {
            this.typeface = font;
            TextView view = textViewReference.get();
            if (view != null) {
                view.setTypeface(font, this.style);
            }
        }
    }

    /**
     * Sets the size through the helper directly, with no auto-size check; setTextSize is the
     * guarded path.
     */
    public final void setRawTextSize(int unit, float size) {
        this.autoSizeHelper.setRawTextSize(unit, size);
    }

    public int getAutoSizeMaxTextSize() {
        return this.autoSizeHelper.getAutoSizeMaxTextSize();
    }

    public int getAutoSizeMinTextSize() {
        return this.autoSizeHelper.getAutoSizeMinTextSize();
    }

    public int getAutoSizeStepGranularity() {
        return this.autoSizeHelper.getAutoSizeStepGranularity();
    }

    public int[] getAutoSizeTextAvailableSizes() {
        return this.autoSizeHelper.getAutoSizeTextAvailableSizes();
    }

    public int getAutoSizeTextType() {
        return this.autoSizeHelper.getAutoSizeTextType();
    }

    /**
     * A lighter version of the appearance pass in loadFromAttributes: allCaps is applied without
     * the password check, only the text colour (below API 23) is set, and the zero-textSize check
     * has no API guard.
     */
    public void applyTextAppearance(Context context, int resourceId) {
        TypedArrayWrapper typedArrayWrapper = TypedArrayWrapper.obtain(context, resourceId, Styleable.TextAppearance);
        if (typedArrayWrapper.hasValue(Styleable.TextAppearance_textAllCaps)) {
            setAllCaps(typedArrayWrapper.getBoolean(Styleable.TextAppearance_textAllCaps, false));
        }
        if (Build.VERSION.SDK_INT < 23) {
            if (typedArrayWrapper.hasValue(Styleable.TextAppearance_android_textColor)) {
                ColorStateList colorStateList = typedArrayWrapper.getColorStateList(Styleable.TextAppearance_android_textColor);
                if (colorStateList != null) {
                    this.textView.setTextColor(colorStateList);
                }
            }
        }
        // A textSize of exactly 0 sets the TextView to 0 pixels; other sizes are not applied here.
        if ((typedArrayWrapper.hasValue(Styleable.TextAppearance_android_textSize)) && (typedArrayWrapper.getDimensionPixelSize(Styleable.TextAppearance_android_textSize, -1) == 0)) {
            this.textView.setTextSize(0, 0.0F);
        }
        updateTypefaceAndStyle(context, typedArrayWrapper);
        typedArrayWrapper.recycle();
        if (this.typeface != null) {
            this.textView.setTypeface(this.typeface, this.style);
        }
    }

    /**
     * The layout bounds are unused; the helper resizes text only when the platform does not
     * auto-size itself.
     */
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (!PlatformFlags.hasSdk27) {
            applyAutoSize();
        }
    }

    public void setAllCaps(boolean allCaps) {
        this.textView.setAllCaps(allCaps);
    }

    public void setAutoSizeTextTypeUniformWithConfiguration(int autoSizeMinTextSize, int autoSizeMaxTextSize, int autoSizeStepGranularity, int unit) {
        this.autoSizeHelper.setAutoSizeTextTypeUniformWithConfiguration(autoSizeMinTextSize, autoSizeMaxTextSize, autoSizeStepGranularity, unit);
    }

    public void setAutoSizeTextTypeUniformWithPresetSizes(int[] presetSizes, int unit) {
        this.autoSizeHelper.setAutoSizeTextTypeUniformWithPresetSizes(presetSizes, unit);
    }

    public void setAutoSizeTextTypeWithDefaults(int type) {
        this.autoSizeHelper.setAutoSizeTextTypeWithDefaults(type);
    }

    /**
     * Forwarded only when the platform lacks auto-size and the helper's auto-size is off;
     * otherwise this call changes nothing.
     */
    public void setTextSize(int unit, float size) {
        if ((!PlatformFlags.hasSdk27) && (!isAutoSizeEnabled())) {
            setRawTextSize(unit, size);
        }
    }

    /**
     * getCompoundDrawables returns left, top, right, bottom, so indices 0 to 3 match the four
     * absolute tints.
     */
    public void applyCompoundDrawablesTints() {
        if ((this.drawableLeftTint != null) || (this.drawableTopTint != null) || (this.drawableRightTint != null) || (this.drawableBottomTint != null)) {
            Drawable[] compoundDrawables = this.textView.getCompoundDrawables();
            applyCompoundDrawableTint(compoundDrawables[0], this.drawableLeftTint);
            applyCompoundDrawableTint(compoundDrawables[1], this.drawableTopTint);
            applyCompoundDrawableTint(compoundDrawables[2], this.drawableRightTint);
            applyCompoundDrawableTint(compoundDrawables[3], this.drawableBottomTint);
        }
        if (Build.VERSION.SDK_INT >= 17) {
            if ((this.drawableStartTint != null) || (this.drawableEndTint != null)) {
                // The relative array is start, top, end, bottom, so only indices 0 and 2 are
                // tinted here.
                Drawable[] compoundDrawables = this.textView.getCompoundDrawablesRelative();
                applyCompoundDrawableTint(compoundDrawables[0], this.drawableStartTint);
                applyCompoundDrawableTint(compoundDrawables[2], this.drawableEndTint);
            }
        }
    }

    public void applyAutoSize() {
        this.autoSizeHelper.applyAutoSize();
    }

    public boolean isAutoSizeEnabled() {
        return this.autoSizeHelper.isAutoSizeEnabled();
    }
}
