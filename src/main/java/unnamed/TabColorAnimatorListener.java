/*
 * Animator listener for AHBottomNavigation keyed by a tab index. On start, the object returned by
 * c is painted with the color of the ItemDescriptor at tabIndex. On end, that color moves to the
 * navigation itself and c's object is set to 0, a fully transparent color.
 */
package unnamed;

import android.animation.Animator;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

public class TabColorAnimatorListener implements Animator.AnimatorListener {
    public final AHBottomNavigation bottomNavigation;
    public final int tabIndex;

    public TabColorAnimatorListener(final AHBottomNavigation bottomNavigation, final int tabIndex) {
        this.bottomNavigation = bottomNavigation;
        this.tabIndex = tabIndex;
    }

    @Override
    public void onAnimationCancel(final Animator animator) {
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        // A cancelled animator still receives onAnimationEnd, so this cleanup also runs after a
        // cancel.
        AHBottomNavigation navigation = this.bottomNavigation;
        navigation.setBackgroundColor(((ItemDescriptor) AHBottomNavigation.b(navigation).get(this.tabIndex)).getColor(AHBottomNavigation.a(this.bottomNavigation)));
        AHBottomNavigation.c(this.bottomNavigation).setBackgroundColor(0);
    }

    @Override
    public void onAnimationRepeat(final Animator animator) {
    }

    @Override
    public void onAnimationStart(final Animator animator) {
        AHBottomNavigation.c(this.bottomNavigation)
                .setBackgroundColor(((ItemDescriptor) AHBottomNavigation.b(this.bottomNavigation).get(this.tabIndex)).getColor(AHBottomNavigation.a(this.bottomNavigation)));
    }
}
