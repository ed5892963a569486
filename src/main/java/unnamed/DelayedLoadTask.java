/*
 * Runnable that, when run, calls DelegationFragment.refresh on the fragment held by its scroll
 * listener.
 */
package unnamed;

public class DelayedLoadTask implements Runnable {
    public final LoadMoreScrollListener22 owner;

    public DelayedLoadTask(LoadMoreScrollListener22 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        DelegationFragment.refresh(owner.fragment);
    }
}
