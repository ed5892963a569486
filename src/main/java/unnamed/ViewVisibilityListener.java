/*
 * Sets a toolbar view group's visibility around an animation: visible at the start, then the
 * requested visibility at the end unless the animation was cancelled.
 */
package unnamed;

import android.support.v4.view.ViewPropertyAnimatorListenerAdapter;
import android.support.v7.widget.ToolbarWidgetWrapper;
import android.view.View;

public class ViewVisibilityListener extends ViewPropertyAnimatorListenerAdapter {
    public final ToolbarWidgetWrapper host;
    public final int visibility;
    /**
     * Set by a cancel and never cleared, so any later end callback leaves the visibility as it is.
     */
    public boolean canceled = false;

    public ViewVisibilityListener(ToolbarWidgetWrapper fragment, int visibility) {
        this.host = fragment;
        this.visibility = visibility;
    }

    @Override
    public void onAnimationCancel(View view) {
        canceled = true;
    }

    @Override
    public void onAnimationEnd(View view) {
        if (!canceled) {
            host.getViewGroup().setVisibility(visibility);
        }
    }

    @Override
    public void onAnimationStart(View view) {
        host.getViewGroup().setVisibility(View.VISIBLE);
    }
}
