package unnamed;

/**
 * The delayed request of the next page of the hearings that LoadMoreScrollListener posts.
 */
public class LoadMoreRunnable implements Runnable {
    public final LoadMoreScrollListener owner;

    public LoadMoreRunnable(LoadMoreScrollListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The fragment is read from the listener when this runs, not when it was posted.
        SidangFragment.triggerLoadMore(owner.fragment);
    }
}
