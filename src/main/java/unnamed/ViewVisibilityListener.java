package unnamed;

import android.view.View;

/**
 * Shows the toolbar as an animation starts and applies the target visibility only when it ends
 * uncancelled.
 */
public class ViewVisibilityListener extends AnimationListenerAdapter {
    public final ToolbarWrapper host;
    public final int visibility;
    public boolean canceled = false;

    public ViewVisibilityListener(ToolbarWrapper fragment, int visibility) {
        this.host = fragment;
        this.visibility = visibility;
    }

    @Override
    public void onAnimationCancel(View view) {
        canceled = true;
    }

    @Override
    public void onAnimationEnd(View view) {
        // A cancelled animation leaves the toolbar visible as set in onAnimationStart.
        if (!canceled) {
            host.toolbar.setVisibility(visibility);
        }
    }

    @Override
    public void onAnimationStart(View view) {
        host.toolbar.setVisibility(View.VISIBLE);
    }
}
