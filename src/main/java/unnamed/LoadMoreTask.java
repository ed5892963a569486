package unnamed;

/**
 * The delayed request of the next page of the divorce certificates.
 */
public class LoadMoreTask implements Runnable {
    public final InfiniteScrollListener owner;

    public LoadMoreTask(InfiniteScrollListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The fragment is read from the listener when this runs, not when it was posted.
        DivorceListFragment.triggerLoadMore(owner.fragment);
    }
}
