/*
 * A base ViewGroup for action-bar style views. At construction it picks a popup-themed context. It
 * keeps a content height that subclasses apply through setContentHeight, and it re-reads that
 * height from the ActionBar style whenever the configuration changes. It fades itself in or out
 * with a ViewPropertyAnimatorCompat, and the shared VisibilityListener commits the target
 * visibility only if the fade was not cancelled. currentAnimator links animateToVisibility,
 * setVisibility, getAnimatedVisibility and the listener, so a direct setVisibility cancels any
 * running fade. The touch and hover handlers always consume events, and they stop forwarding a
 * gesture to super once super refuses its first event.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v7.appcompat.R;
import android.support.v7.widget.ActionMenuView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public abstract class AbstractActionBarView extends ViewGroup {
    public ActionMenuView menuView;
    public final Context popupContext;
    public ConfigurationListener configListener;
    public int contentHeight;

    /**
     * One instance is reused for every fade, so withAnimator must run before each animation to
     * record the animator and the visibility to apply when the fade ends.
     */
    protected class VisibilityListener implements ViewPropertyAnimatorListener {
        public int visibility;
        public boolean cancelled;

        public VisibilityListener() {
            cancelled = false;
        }

        public VisibilityListener withAnimator(ViewPropertyAnimatorCompat animator, int visibility) {
            currentAnimator = animator;
            this.visibility = visibility;
            return this;
        }

        @Override
        public void onAnimationStart(View view) {
            // Goes straight to the superclass so that the fade is drawn even when starting from
            // INVISIBLE or GONE. The overriding setVisibility is skipped because it would cancel
            // the animator that is just starting.
            AbstractActionBarView.super.setVisibility(View.VISIBLE);
            cancelled = false;
        }

        @Override
        public void onAnimationCancel(View view) {
            cancelled = true;
        }

        @Override
        public void onAnimationEnd(View view) {
            // A cancelled fade leaves currentAnimator and the visibility alone, because whichever
            // call cancelled it (setVisibility or a new animateToVisibility) sets the new state
            // itself.
            if (cancelled) {
                return;
            }
            currentAnimator = null;
            AbstractActionBarView.super.setVisibility(visibility);
        }
    }

    public final VisibilityListener visibilityListener = new VisibilityListener();

    /**
     * Non-null while a fade started by animateToVisibility has not ended normally.
     * getAnimatedVisibility relies on this.
     */
    public ViewPropertyAnimatorCompat currentAnimator;
    public boolean ignoreHover;
    public boolean ignoreTouch;

    /**
     * Shifts a horizontal position by steps, subtracting when rtl is true: offset(100, 20, true)
     * is 80 and offset(100, 20, false) is 120.
     */
    public static int offset(int offset, int steps, boolean rtl) {
        return rtl ? offset - steps : offset + steps;
    }

    public abstract void setContentHeight(int height);

    /**
     * Measures the child with at most availableWidth, then returns the width still free after the
     * child and the spacing, clamped at zero. With 300 available, a 120-wide child and spacing 10
     * it returns 170; a 295-wide child gives 0.
     */
    public int measureChildLeft(View child, int availableWidth, int heightMeasureSpec, int spacing) {
        child.measure(MeasureSpec.makeMeasureSpec(availableWidth, MeasureSpec.AT_MOST), heightMeasureSpec);
        return Math.max(0, availableWidth - child.getMeasuredWidth() - spacing);
    }

    /**
     * Anchors the child's left edge (right edge when rtl) at paddingLeft and centres it vertically
     * in heightUsed, counting from centerX. It returns the signed width so the caller can add it
     * to advance the position. For example, centerX 0, heightUsed 56 and a child height of 24 give
     * top 16 and bottom 40.
     */
    public int layoutChildCentered(View child, int paddingLeft, int centerX, int heightUsed, boolean rtl) {
        int childWidth = child.getMeasuredWidth();
        int childHeight = child.getMeasuredHeight();
        int childTop = centerX + ((heightUsed - childHeight) / 2);
        if (rtl) {
            child.layout(paddingLeft - childWidth, childTop, paddingLeft, childTop + childHeight);
        } else {
            child.layout(paddingLeft, childTop, paddingLeft + childWidth, childTop + childHeight);
        }
        return rtl ? -childWidth : childWidth;
    }

    public AbstractActionBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedValue popupValue = new TypedValue();
        // The theme's actionBarPopupTheme is used only when it resolves to a non-zero resource id.
        // The early return keeps the final field from being assigned a second time; otherwise the
        // view's own context is used.
        if (context.getTheme().resolveAttribute(R.attr.actionBarPopupTheme, popupValue, true)) {
            int selectedPopupTheme = popupValue.resourceId;
            if (selectedPopupTheme != 0) {
                popupContext = new ContextThemeWrapper(context, selectedPopupTheme);
                return;
            }
        }
        popupContext = context;
    }

    public AbstractActionBarView(Context context) {
        this(context, null);
    }

    public AbstractActionBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void setVisibility(int visibility) {
        // Setting the same visibility again does nothing, so a redundant call does not cancel a
        // running fade.
        if (visibility != getVisibility()) {
            if (currentAnimator != null) {
                currentAnimator.cancel();
            }
            super.setVisibility(visibility);
        }
    }

    public ViewPropertyAnimatorCompat animateToVisibility(int visibility, long duration) {
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }
        // A fade-in from a hidden state starts at alpha 0 and becomes visible in onAnimationStart.
        // A fade-out animates from the current alpha to 0, and the target visibility is applied at
        // the end.
        if (visibility == View.VISIBLE) {
            if (getVisibility() != View.VISIBLE) {
                setAlpha(0f);
            }
            ViewPropertyAnimatorCompat anim = ViewCompat.animate(this);
            anim.alpha(1f);
            anim.setDuration(duration);
            anim.setListener(visibilityListener.withAnimator(anim, visibility));
            return anim;
        } else {
            ViewPropertyAnimatorCompat anim = ViewCompat.animate(this);
            anim.alpha(0f);
            anim.setDuration(duration);
            anim.setListener(visibilityListener.withAnimator(anim, visibility));
            return anim;
        }
    }

    /**
     * While a fade runs, this reports the visibility the view will end at rather than its current
     * one.
     */
    public int getAnimatedVisibility() {
        if (currentAnimator != null) {
            return visibilityListener.visibility;
        }
        return getVisibility();
    }

    public int getContentHeight() {
        return contentHeight;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The height comes from ActionBar_height under actionBarStyle, defaulting to 0, so it
        // follows resources that vary by configuration. The TypedArray is recycled after the
        // single read.
        TypedArray typedarray = getContext().obtainStyledAttributes(null, R.styleable.ActionBar, R.attr.actionBarStyle, 0);
        setContentHeight(typedarray.getLayoutDimension(R.styleable.ActionBar_height, 0));
        typedarray.recycle();

        if (configListener != null) configListener.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onHoverEvent(MotionEvent ev) {
        final int action = ev.getActionMasked();
        // A new hover sequence clears the flag. If super does not handle the enter event, the rest
        // of that sequence skips super until exit or cancel resets the flag.
        if (action == MotionEvent.ACTION_HOVER_ENTER) {
            ignoreHover = false;
        }
        if (!ignoreHover) {
            final boolean handled = super.onHoverEvent(ev);
            if (action == MotionEvent.ACTION_HOVER_ENTER && !handled) {
                ignoreHover = true;
            }
        }
        if (action == MotionEvent.ACTION_HOVER_EXIT || action == MotionEvent.ACTION_CANCEL) {
            ignoreHover = false;
        }
        // Returning true even for skipped events keeps hover from reaching views beneath the bar.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        final int action = ev.getActionMasked();
        // Mirrors the hover logic: a DOWN that super refuses makes the rest of the gesture bypass
        // super until UP or CANCEL, while true is still returned so touches do not fall through.
        if (action == MotionEvent.ACTION_DOWN) {
            ignoreTouch = false;
        }

        if (!ignoreTouch) {
            final boolean handled = super.onTouchEvent(ev);
            if (action == MotionEvent.ACTION_DOWN && !handled) {
                ignoreTouch = true;
            }
        }

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            ignoreTouch = false;
        }

        return true;
    }
}
