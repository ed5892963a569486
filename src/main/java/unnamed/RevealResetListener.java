/*
 * Once an animation ends, sets the reveal radius of a circular-reveal widget to Float.MAX_VALUE, a
 * radius larger than any real view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.design.circularreveal.CircularRevealWidget;
import android.support.design.transformation.FabTransformationBehavior;

public class RevealResetListener extends AnimatorListenerAdapter {

    public final FabTransformationBehavior behavior;
    public final CircularRevealWidget revealView;

    public RevealResetListener(FabTransformationBehavior behavior, CircularRevealWidget revealView) {
        this.behavior = behavior;
        this.revealView = revealView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The reveal info is read, changed and then passed back through setRevealInfo, so the
        // widget receives the new radius.
        CircularRevealWidget.RevealInfo revealInfo = this.revealView.getRevealInfo();
        revealInfo.radius = Float.MAX_VALUE;
        this.revealView.setRevealInfo(revealInfo);
    }
}
