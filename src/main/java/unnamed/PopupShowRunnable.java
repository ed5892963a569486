/*
 * Shows the host's action-mode popup pinned to the top and stretched horizontally. It then ends
 * the host's fade animation and either fades the action-mode view in, finishing through
 * PopupFadeInListener, or makes it opaque and visible directly.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;

public class PopupShowRunnable implements Runnable {
    public final ActionModeHost host;

    public PopupShowRunnable(ActionModeHost host) {
        this.host = host;
    }

    @Override
    public void run() {
        this.host.actionModePopup.showAtLocation(this.host.actionModeView, Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        this.host.endFadeAnimation();
        // Fades in from fully transparent; otherwise the view is shown at once.
        if (this.host.shouldAnimateActionMode()) {
            this.host.actionModeView.setAlpha(0.0f);
            // The new animator is stored in host.fadeAnimation, where endFadeAnimation can reach
            // it on a later run.
            this.host.fadeAnimation = ViewAnimations.animate(this.host.actionModeView);
            this.host.fadeAnimation.alpha(1.0f);
            this.host.fadeAnimation.setListener(new PopupFadeInListener(this));
            return;
        }
        this.host.actionModeView.setAlpha(1.0f);
        this.host.actionModeView.setVisibility(View.VISIBLE);
    }
}
