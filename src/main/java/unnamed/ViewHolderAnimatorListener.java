/*
 * Listens to one ViewHolder's change animation for ChangeAnimator. It reports the start and
 * finish, drops the holder from pendingChanges and lets the animator check whether all of its work
 * is done.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewPropertyAnimator;

public class ViewHolderAnimatorListener extends AnimatorListenerAdapter {


    public final ChangeAnimator changeAnimator;
    public final RecyclerView.ViewHolder holder;
    public final ViewPropertyAnimator animator;
    public final View view;
    public final int deltaX;
    public final int deltaY;

    public ViewHolderAnimatorListener(ChangeAnimator a, RecyclerView.ViewHolder h, int dx, View v, int dy, ViewPropertyAnimator anim) {
        this.changeAnimator = a;
        this.holder = h;
        this.deltaX = dx;
        this.view = v;
        this.deltaY = dy;
        this.animator = anim;
    }

    @Override
    public void onAnimationStart(Animator animator2) {
        changeAnimator.dispatchChangeStarting(holder);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The ViewPropertyAnimator belongs to the view and can be reused, so the listener is
        // detached to keep later animations from calling back here.
        animator.setListener(null);
        changeAnimator.dispatchChangeFinished(holder);
        changeAnimator.pendingChanges.remove(holder);
        changeAnimator.dispatchFinishedWhenDone();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Only the axes that moved are reset to 0, putting the view back at its layout position.
        // Animator still calls onAnimationEnd after a cancel, so the bookkeeping there runs as
        // well.
        if (deltaX != 0) {
            view.setTranslationX(0f);
        }
        if (deltaY != 0) {
            view.setTranslationY(0f);
        }
    }
}
