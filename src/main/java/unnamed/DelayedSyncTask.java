/*
 * Runnable that, when run, calls RelasListFragment.loadMore on the fragment held by its scroll
 * listener.
 */
package unnamed;

public class DelayedSyncTask implements Runnable {

    public final LoadMoreScrollListener32 owner;

    public DelayedSyncTask(LoadMoreScrollListener32 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        RelasListFragment.loadMore(owner.fragment);
    }
}
