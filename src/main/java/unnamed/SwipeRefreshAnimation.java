/*
 * Animation that, on each frame, sets the layout's progress from its xW value down to zero and
 * passes the same ratio to G.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class SwipeRefreshAnimation extends Animation {
    public final SwipeRefreshLayout swipeRefreshLayout;

    public SwipeRefreshAnimation(SwipeRefreshLayout swipeLayout) {
        this.swipeRefreshLayout = swipeLayout;
    }

    @Override
    public void applyTransformation(float progressRatio, Transformation transformation) {
        SwipeRefreshLayout swipeLayout = this.swipeRefreshLayout;
        float startOffset = swipeLayout.xW;
        // start + (-start × ratio) equals start × (1 − ratio): with xW 1.0 and ratio 0.25, the
        // progress becomes 0.75, and it reaches 0 at ratio 1.
        swipeLayout.setAnimationProgress(startOffset + (-startOffset * progressRatio));
        this.swipeRefreshLayout.G(progressRatio);
    }
}
