/*
 * Ends the remove animation for each queued view holder in one batch, empties the batch, then
 * drops that list from the animator's pendingClears.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

public class ClearChangesRunnable implements Runnable {

    public final ChangeAnimator animator;
    public final ArrayList items;

    public ClearChangesRunnable(ChangeAnimator changeAnimator, ArrayList arrayList) {
        animator = changeAnimator;
        items = arrayList;
    }

    @Override
    public void run() {
        Iterator it = items.iterator();
        while (it.hasNext()) {
            animator.endRemoveAnimation((RecyclerView.x) it.next());
        }
        items.clear();
        animator.pendingClears.remove(items);
    }
}
