/*
 * Uses each value of a float ValueAnimator as a view's top margin, so the view moves vertically
 * while the other margins stay the same.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class TopMarginAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public TopMarginAnimator(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a float animator, such as ValueAnimator.ofFloat. The int cast truncates,
        // so 12.9 becomes 12.
        float margin = (float) animation.getAnimatedValue();
        // Views whose layout params have no margins are left as they are.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(params.leftMargin, (int) margin, params.rightMargin, params.bottomMargin);
            view.requestLayout();
        }
    }
}
