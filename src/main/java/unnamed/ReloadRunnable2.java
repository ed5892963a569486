/*
 * When run, calls BiayaListFragment.triggerLoadMore on the fragment held by its
 * BiayaScrollListener owner, so that call can be passed anywhere a Runnable is accepted.
 */
package unnamed;

public class ReloadRunnable2 implements Runnable {
    public final BiayaScrollListener owner;

    public ReloadRunnable2(BiayaScrollListener owner) {
        this.owner = owner;
    }

    public void run() {
        BiayaListFragment.triggerLoadMore(this.owner.fragment);
    }
}
