/*
 * Runs on every frame of a view property animation and, when a(behavior) is non-null, passes d the
 * view's measured height minus its translationY plus b(behavior); a 56 px view moved down 20 px
 * contributes 36.
 */
package unnamed;

import android.support.v4.view.ViewPropertyAnimatorUpdateListener;
import android.view.View;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigationBehavior;

public class BottomOffsetListener implements ViewPropertyAnimatorUpdateListener {
    public final AHBottomNavigationBehavior behavior;

    public BottomOffsetListener(AHBottomNavigationBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationUpdate(View view) {
        if (AHBottomNavigationBehavior.a(behavior) != null) {
            AHBottomNavigationBehavior.a(behavior).d((int) (view.getMeasuredHeight() - view.getTranslationY() + AHBottomNavigationBehavior.b(behavior)));
        }
    }
}
