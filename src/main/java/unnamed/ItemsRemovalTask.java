package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Memproses setiap item di daftar dengan {@link ChangeAnimator#animate(ChangeAnimator.Item)},
 * lalu mengosongkan daftar dan menghapusnya dari {@link ChangeAnimator}.
 * */
public class ItemsRemovalTask implements Runnable {
    public final ChangeAnimator animator;
    public final ArrayList items;

    public ItemsRemovalTask(ChangeAnimator animator, ArrayList items) {
        this.animator = animator;
        this.items = items;
    }

    @Override
    public void run() {
        // Each element must be a ChangeAnimator.Item, otherwise the cast throws
        // ClassCastException.
        Iterator iterator = this.items.iterator();

        while (iterator.hasNext()) {
            ChangeAnimator.Item item = (ChangeAnimator.Item) iterator.next();
            this.animator.animate(item);
        }

        // The list is emptied before it is dropped from pendingLists, so none of its items are
        // animated again.
        this.items.clear();
        this.animator.pendingLists.remove(this.items);
    }
}
