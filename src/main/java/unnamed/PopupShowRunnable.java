package unnamed;

public class PopupShowRunnable implements Runnable {
    public final ActionModeHost host;

    public PopupShowRunnable(ActionModeHost host) {
        this.host = host;
    }

    @Override
    public void run() {
        // gravity 55: top, filling horizontally
        this.host.actionModePopup.showAtLocation(this.host.actionModeView, 55, 0, 0);
        // Any running fade ends first so it cannot override the new one.
        this.host.endFadeAnimation();
        // Fades in from fully transparent; otherwise the view is shown at once, with 0 being
        // VISIBLE.
        if (this.host.shouldAnimateActionMode()) {
            this.host.actionModeView.setAlpha(0.0f);
            this.host.fadeAnimation = ViewAnimations.animate(this.host.actionModeView);
            this.host.fadeAnimation.alpha(1.0f);
            this.host.fadeAnimation.setListener(new PopupFadeInListener(this));
            return;
        }
        this.host.actionModeView.setAlpha(1.0f);
        this.host.actionModeView.setVisibility(0);
    }
}
