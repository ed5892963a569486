/*
 * Applies one batch of pending changes: each ChangeInfo in the list is passed to animateItem with
 * its holder and start and end coordinates.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class PendingChangesRunnable implements Runnable {
    public final ChangeAnimator changeAnimator;
    public final ArrayList pendingItems;

    public PendingChangesRunnable(ChangeAnimator animator, ArrayList items) {
        this.changeAnimator = animator;
        this.pendingItems = items;
    }

    @Override
    public void run() {
        Iterator iterator = pendingItems.iterator();
        while (iterator.hasNext()) {
            ChangeAnimator.ChangeInfo info = (ChangeAnimator.ChangeInfo) iterator.next();
            changeAnimator.animateItem(info.holder, info.fromX, info.fromY, info.toX, info.toY);
        }
        // Once every entry has run, the list is emptied and removed from the animator's
        // pendingLists, so the same batch cannot run twice; any element that is not a ChangeInfo
        // fails the cast.
        this.pendingItems.clear();
        this.changeAnimator.pendingLists.remove(this.pendingItems);
    }
}
