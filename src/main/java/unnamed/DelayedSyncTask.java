package unnamed;

/**
 * Runnable that loads the next page of the owner's RelasListFragment.
 */
public class DelayedSyncTask implements Runnable {

    public final SyncOwner owner;

    public DelayedSyncTask(SyncOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        RelasListFragment.loadMore(owner.fragment);
    }
}
