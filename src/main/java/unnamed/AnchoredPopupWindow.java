/*
 * PopupWindow subclass that lets a popup overlap its anchor on every API level. From Lollipop on,
 * the flag goes to the framework through PopupWindowCompat. Before Lollipop the flag is kept in
 * overlapAnchor, and each anchored show or update moves the y offset up by the anchor's height, so
 * the popup starts at the anchor's top edge instead of below it. The constructor reads the
 * appcompat PopupWindow overlapAnchor and popupBackground attributes.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.support.v4.widget.PopupWindowCompat;
import android.support.v7.appcompat.R;
import android.support.v7.widget.TintTypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Extension of {@link android.widget.PopupWindow} that can overlap
 * its anchor view.
 *
 * This also provides compatibility for pre-Lollipop.
 */
public class AnchoredPopupWindow extends PopupWindow
{
    /**
     * Evaluated once when the class loads and then decides which overlap path every call takes.
     */
    public final static boolean isPreLollipop = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;

    /**
     * Only written and read on pre-Lollipop devices; on newer ones it stays false because the
     * setter hands the flag to PopupWindowCompat instead.
     */
    public boolean overlapAnchor;

    public AnchoredPopupWindow(final Context context, final AttributeSet attrs, final int defStyleAttr,
                               final int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);

        initAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    public final void setOverlapAnchorCompat(final boolean overlapAnchor)
    {
        if (isPreLollipop) {
            this.overlapAnchor = overlapAnchor;
        } else {
            PopupWindowCompat.setOverlapAnchor(this, overlapAnchor);
        }
    }

    //--------------------------
    // Initialization
    //--------------------------

    public final void initAttributes(final Context context, final AttributeSet attrs, final int defStyleAttr,
            final int defStyleRes)
    {
        final TintTypedArray attributes = TintTypedArray.obtainStyledAttributes(context, attrs,
                R.styleable.PopupWindow, defStyleAttr, defStyleRes);
        // The flag is only changed when the attribute is present; otherwise the default behavior
        // is left alone.
        if (attributes.hasValue(R.styleable.PopupWindow_overlapAnchor)) {
            setOverlapAnchorCompat(attributes.getBoolean(R.styleable.PopupWindow_overlapAnchor, false));
        }

        // Drawable background
        setBackgroundDrawable(attributes.getDrawable(R.styleable.PopupWindow_android_popupBackground));

        // The typed array must not be read after recycling, so both attributes are read above this
        // line.
        attributes.recycle();
    }

    //--------------------------
    // Layout
    //--------------------------

    @Override
    public void showAsDropDown(final View anchor, final int xoff, final int yoff)
    {
        // Example: with an anchor 48 px tall and yoff 0 on a pre-Lollipop device, the popup gets
        // yoff -48, so its top lines up with the anchor's top.
        super.showAsDropDown(anchor, xoff, isPreLollipop && overlapAnchor ? yoff - anchor.getHeight() : yoff);
    }

    @Override
    public void showAsDropDown(final View anchor, final int xoff, final int yoff, final int gravity)
    {
        super.showAsDropDown(anchor, xoff, isPreLollipop && overlapAnchor ? yoff - anchor.getHeight() : yoff, gravity);
    }

    @Override
    public void update(final View anchor, int x, int y, final int width, final int height)
    {
        // Applies the same pre-Lollipop shift as the drop-down calls, so a popup that is
        // repositioned keeps overlapping its anchor.
        super.update(anchor, x, isPreLollipop && overlapAnchor ? y - anchor.getHeight() : y, width, height);
    }
}
