/*
 * Animation listener for the host's action mode view: it shows the view and announces it at the
 * start, and at the end restores full opacity and drops the finished fade animation.
 */
package unnamed;

import android.view.View;

public class VisibilityAnimatorListener extends ViewAnimationListenerAdapter {
    public final ActionModeHost owner;

    public VisibilityAnimatorListener(ActionModeHost host) {
        super();
        this.owner = host;
    }

    @Override
    public void onAnimationStart(View view) {
        this.owner.actionModeView.setVisibility(View.VISIBLE);
        this.owner.actionModeView.sendAccessibilityEvent(32);
        if (this.owner.actionModeView.getParent() instanceof View) {
            // Only a parent that is a View is passed on.
            ViewAnimations.updateParent((View) this.owner.actionModeView.getParent());
        }
    }

    @Override
    public void onAnimationEnd(View view) {
        this.owner.actionModeView.setAlpha(1.0f);
        // The listener is detached before the field is nulled, so the finished animation keeps no
        // link back.
        this.owner.fadeAnimation.setListener((ViewAnimationListener) null);
        this.owner.fadeAnimation = null;
    }
}
