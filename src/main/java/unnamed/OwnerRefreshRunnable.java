/*
 * When run, asks SidangFragment to load more for the fragment held by the given listener; the
 * fragment is read at run time, not when the runnable is built.
 */
package unnamed;

public class OwnerRefreshRunnable implements Runnable {

    public final InfiniteScrollListener2 owner;

    public OwnerRefreshRunnable(InfiniteScrollListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        SidangFragment.triggerLoadMore(owner.fragment);
    }
}
